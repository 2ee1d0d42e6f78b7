/*
 * Spring-managed CORS filter that reads its allowed headers, methods, origin and max age from
 * properties, with defaults, and hands them to the inherited filter on each request before
 * delegating.
 */
package org.jasig.springframework.security.filter;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

import org.jasig.web.filter.SimpleCorsFilter;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class ComponentCorsFilter extends SimpleCorsFilter {

    /**
     * When a property is absent, the text after its first colon is injected, so max age becomes
     * "3600" and origin "*".
     */
    @Value("${cors.filter.allowed.headers:Origin,X-Requested-With,Content-Type,Accept}")
    private String headers;
    @Value("${cors.filter.max.age:3600}")
    private String maxAgeInSeconds;
    @Value("${cors.filter.allowed.methods:POST,GET,PUT,OPTIONS,DELETE,HEAD}")
    private String method;
    @Value("${cors.filter.allowed.origin:*}")
    private String origin;

    @Override
    public void doFilter(final ServletRequest req, final ServletResponse res, final FilterChain chain)
            throws IOException, ServletException {
    	System.out.println("Using: " + headers + " " + method + " " + origin);
        // These setters run before super.doFilter on every request, so the parent always sees the
        // injected values.
        setAllowHeaders(headers);
        setAllowMethod(method);
        setAllowOrigin(origin);
        setMaxAge(maxAgeInSeconds);
        super.doFilter(req, res, chain);
    }
}
