/*
 * Adds a Strict-Transport-Security header to responses for secure requests, then passes each
 * request down the filter chain.
 */
package com.zenriza.repository.rest;

import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;

public class StrictTransportSecurityFilter implements Filter {
    private static final String HSTS_HEADER = "Strict-Transport-Security";
    /**
     * Max-age is in seconds: 15552000 / 86400 = 180 days, covering subdomains too.
     */
    private static final String HSTS_VALUE = "max-age=15552000; includeSubDomains";

    @Override
    public void doFilter(ServletRequest req, ServletResponse resp, FilterChain chain) throws IOException, ServletException {
        HttpServletResponse response = (HttpServletResponse) resp;
        if (req.isSecure()) {
            // A header already set earlier in the chain is kept as is.
            if (!response.containsHeader(HSTS_HEADER)) {
                response.setHeader(HSTS_HEADER, HSTS_VALUE);
            }
        }
        // Reached for secure and plain requests alike.
        chain.doFilter(req, response);
    }
}
