/*
 * Servlet filter that writes a configured set of CORS headers onto every response, then passes the
 * request down the chain. Each setter stores one header value in a shared map that doFilter reads
 * on each request.
 */
package org.jasig.web.filter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletResponse;

public class SimpleCorsFilter implements Filter {

    /**
     * Keyed by header name, so a repeated setter call keeps only its last value, and a header
     * never set is not written.
     */
    private final Map<String, String> headers = new HashMap<>();

    public void setAllowHeaders(final String value) {
        headers.put("Access-Control-Allow-Headers", value);
    }

    public void setAllowMethod(final String value) {
        headers.put("Access-Control-Allow-Methods", value);
    }

    public void setAllowOrigin(final String value) {
        headers.put("Access-Control-Allow-Origin", value);
    }

    public void setMaxAge(final String value) {
        headers.put("Access-Control-Max-Age", value);
    }

    @Override
    public void doFilter(final ServletRequest req, final ServletResponse res, final FilterChain chain)
            throws IOException, ServletException {
        // Headers are set before the chain runs, while the response is still uncommitted. The cast
        // fails for a non-HTTP response.
        headers.forEach(((HttpServletResponse) res)::setHeader);
        chain.doFilter(req, res);
    }
}
