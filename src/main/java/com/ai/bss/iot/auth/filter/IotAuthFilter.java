package com.ai.bss.iot.auth.filter;

import java.io.IOException;

import jakarta.servlet.*;
import jakarta.servlet.http.*;

/**
 * Lets requests under the ALLOWPATH paths through; all others must be signed in.
 * The Authorization header check is a stand-in for the sign-in service, which is not here.
 */
public class IotAuthFilter implements Filter {
	private String[] allowPaths;

	@Override
	public void init(FilterConfig filterConfig) {
		// ALLOWPATH must be set. Entries are not trimmed, so "/a, /b" yields " /b", which no URI
		// matches.
		allowPaths = filterConfig.getInitParameter("ALLOWPATH").split(",");
	}

	@Override
	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
		HttpServletRequest req = (HttpServletRequest) request;
		boolean allowed = req.getHeader("Authorization") != null;
		for (String path : allowPaths) {
			// Plain prefix match: "/login" also admits "/loginx".
			allowed |= req.getRequestURI().startsWith(path);
		}
		if (allowed) {
			chain.doFilter(request, response);
		} else {
			((HttpServletResponse) response).sendError(401);
		}
	}
}
