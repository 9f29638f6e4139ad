/*
 * Starts a Spring Boot application that scans every package under com.ai, with caching and async
 * execution enabled. It registers an IotAuthFilter and passes it the uspa.noauth.path property as
 * its ALLOWPATH init parameter.
 */
package com.ai.bss.dmp;

import com.ai.bss.iot.auth.filter.IotAuthFilter;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.cache.annotation.EnableCaching;
import org.springframework.context.annotation.Bean;
import org.springframework.scheduling.annotation.EnableAsync;

@SpringBootApplication(scanBasePackages = {"com.ai"})
@EnableCaching
@EnableAsync
public class DmpApplication {
	// No default is given, so startup fails if uspa.noauth.path is not configured.
	@Value("${uspa.noauth.path}")
	private String uspaNotAuthPath;
	
	@Bean
    public FilterRegistrationBean myFilter(){
         FilterRegistrationBean registrationBean = new FilterRegistrationBean();
         // No URL patterns are set, so Spring Boot maps this filter to all requests.
         registrationBean.setFilter(new IotAuthFilter());
         Map initParameters=new HashMap();
         initParameters.put("ALLOWPATH", uspaNotAuthPath);
         registrationBean.setInitParameters(initParameters);
         return registrationBean;
    }
	
	public static void main(String[] args) {
		SpringApplication.run(DmpApplication.class, args);
	}
}
