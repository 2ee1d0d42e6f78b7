/*
 * Checks that a web slice test with the allowed-origin property set returns the expected CORS
 * headers on a GET.
 */
package org.jasig.springframework.security.filter;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.WebMvcTest;
import org.springframework.test.web.servlet.MockMvc;

@WebMvcTest(properties = "cors.filter.allowed.origin=http://a.org")
class ComponentCorsFilterTest {

    @Autowired
    private MockMvc mvc;

    @Test
    void setsHeaders() throws Exception {
        // The origin header must echo the property value above, while the 3600 max age is expected
        // without this test setting it.
        mvc.perform(get("/x")).andExpect(header().string("Access-Control-Allow-Origin", "http://a.org"))
                .andExpect(header().string("Access-Control-Max-Age", "3600"));
    }
}
