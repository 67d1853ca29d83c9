/*
 * Stand-in for the maker's framework: fills the ServiceContext of an HTTP request from its headers
 * ("yes.*", Access-Token and Application-Key become keys and attachments; a "yes-*" header is kept
 * under its dotted name) and clears it afterwards.
 */
package com.brasanor.app;

import java.io.IOException;
import java.util.Enumeration;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Component;
import org.springframework.web.filter.OncePerRequestFilter;

@Component
public class ServiceContextFilter extends OncePerRequestFilter {

    @Override
    protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
            throws ServletException, IOException {
        ServiceContext.removeContext();
        ServiceContext context = ServiceContext.getContext();
        Enumeration<String> names = request.getHeaderNames();
        while (names != null && names.hasMoreElements()) {
            String name = names.nextElement();
            String lower = name.toLowerCase();
            if (lower.startsWith("yes.") || lower.startsWith("yes-") || lower.equals("access-token") || lower.equals("application-key")) {
                String key = lower.startsWith("yes.") ? name : lower.startsWith("yes-") ? name.replace('-', '.')
                        : (lower.equals("access-token") ? "Access-Token" : "Application-Key");
                context.setAttachment(key, request.getHeader(name));
                context.set(key, request.getHeader(name));
            }
        }
        try {
            chain.doFilter(request, response);
        } finally {
            ServiceContext.removeContext();
        }
    }
}
