/*
 * Starts the whole application with mock MVC and checks that the auth filter answers 401 to
 * unsigned requests, while signed or exempt requests get through to routing and end as 404.
 */
package com.ai.bss.dmp;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class DmpApplicationTest {
	@Autowired
	private MockMvc mvc;

	@Test
	void guardsAllButExemptPaths() throws Exception {
		mvc.perform(get("/device")).andExpect(status().isUnauthorized());
		// Any Authorization value passes the filter; a 404 rather than a 401 shows the request got
		// past it.
		mvc.perform(get("/device").header("Authorization", "t")).andExpect(status().isNotFound());
		// There is no header here, so passing depends on an ALLOWPATH entry being a prefix of
		// /login/x.
		mvc.perform(get("/login/x")).andExpect(status().isNotFound());
	}
}
