package com.gagaframework.web.core.filter;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.FilterChain;
import javax.servlet.ReadListener;
import javax.servlet.ServletException;
import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;

import org.springframework.util.StreamUtils;
import org.springframework.web.filter.OncePerRequestFilter;

/**
 * Stand-in for the gagaframework XSS filter (the framework itself can't be had):
 * escapes "<" and ">" in request parameters and in JSON request bodies.
 */
public class GagaXssServletFilter extends OncePerRequestFilter {

    @Override
    protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
            throws ServletException, IOException {
        chain.doFilter(new XssRequestWrapper(request), response);
    }

    static String escape(String value) {
        return value == null ? null : value.replace("<", "&lt;").replace(">", "&gt;");
    }

    private static class XssRequestWrapper extends HttpServletRequestWrapper {

        private byte[] body;

        XssRequestWrapper(HttpServletRequest request) {
            super(request);
        }

        @Override
        public String getParameter(String name) {
            return escape(super.getParameter(name));
        }

        @Override
        public String[] getParameterValues(String name) {
            String[] values = super.getParameterValues(name);
            return values == null ? null : Arrays.stream(values).map(GagaXssServletFilter::escape).toArray(String[]::new);
        }

        @Override
        public Map<String, String[]> getParameterMap() {
            Map<String, String[]> escaped = new LinkedHashMap<>();
            super.getParameterMap().keySet().forEach(name -> escaped.put(name, getParameterValues(name)));
            return escaped;
        }

        @Override
        public ServletInputStream getInputStream() throws IOException {
            String contentType = getContentType();
            if (contentType == null || !contentType.toLowerCase().contains("json")) {
                return super.getInputStream();
            }
            if (body == null) {
                String json = StreamUtils.copyToString(super.getInputStream(), StandardCharsets.UTF_8);
                body = escape(json).getBytes(StandardCharsets.UTF_8);
            }
            ByteArrayInputStream in = new ByteArrayInputStream(body);
            return new ServletInputStream() {
                @Override
                public int read() {
                    return in.read();
                }

                @Override
                public boolean isFinished() {
                    return in.available() == 0;
                }

                @Override
                public boolean isReady() {
                    return true;
                }

                @Override
                public void setReadListener(ReadListener listener) {
                    throw new UnsupportedOperationException();
                }
            };
        }
    }
}
