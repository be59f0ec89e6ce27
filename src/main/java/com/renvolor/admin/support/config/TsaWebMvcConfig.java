/*
 * Wires the web layer: two interceptors split by path, error pages keyed by exception type, a
 * multipart filter and a filter for every URL ordered so uploads are parsed first, and a shared
 * RestTemplate with long timeouts and UTF-8 strings.
 */
package com.renvolor.admin.support.config;

import com.gagaframework.web.core.filter.GagaXssServletFilter;
import com.gagaframework.web.rest.client.GagaRequestStringTrim;
import com.renvolor.admin.support.interceptor.TsaDefaultInterceptor;
import com.renvolor.admin.support.interceptor.TsaPosInterceptor;
import com.renvolor.core.support.exception.TscNoSessionException;

import java.nio.charset.Charset;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.web.server.ErrorPage;
import org.springframework.boot.web.server.ErrorPageRegistrar;
import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.multipart.support.MultipartFilter;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
public class TsaWebMvcConfig implements WebMvcConfigurer {

    @Autowired private TsaDefaultInterceptor defaultInterceptor;
    @Autowired private TsaPosInterceptor posInterceptor;

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // The default interceptor skips these paths, among them the landing, sign-in, login and
        // logout pages, the error pages and the whole POS area, which has its own interceptor
        // below.
        String[] excludePathPatterns = {
            "/", "/index", "/signin", "/image/**", "/ux/**", "/smartEditor/**", "/error/**",
            "/data/**", "/login", "/logout", "/pos/**", "/goods/naverEP/download", "/shoplinker/**"
        };
        registry.addInterceptor(defaultInterceptor).addPathPatterns("/**/*").excludePathPatterns(excludePathPatterns);
        // POS requests pass only through this interceptor, and its login paths pass through
        // neither interceptor.
        registry.addInterceptor(posInterceptor).addPathPatterns("/pos/**").excludePathPatterns("/pos/login/**");
    }

    @Bean
    public ErrorPageRegistrar errorPageRegistrar() {
        // The container matches error pages by the thrown class and then its superclasses, nearest
        // first, so TscNoSessionException goes to the no-session page and other runtime exceptions
        // go to /error/500.
        return registry -> registry.addErrorPages(new ErrorPage(TscNoSessionException.class, "/error/noSession"),
                new ErrorPage(RuntimeException.class, "/error/500"));
    }

    @Bean
    public GagaRequestStringTrim stringTrim() {
        return new GagaRequestStringTrim();
    }

    @Bean
    public FilterRegistrationBean xssFilterRegistrationBean() {
        FilterRegistrationBean bean = new FilterRegistrationBean();
        bean.setFilter(new GagaXssServletFilter());
        // The lower order runs first, so on the upload URLs the multipart filter at order 1 parses
        // the request before this filter wraps it.
        bean.setOrder(2);
        bean.addUrlPatterns("/*");
        return bean;
    }

    @Bean
    public FilterRegistrationBean springMultipartRegistrationBean() {
        FilterRegistrationBean bean = new FilterRegistrationBean();
        bean.setName("springMultipartResolver");
        bean.setFilter(new MultipartFilter());
        bean.setOrder(1);
        bean.addUrlPatterns("/common/file/upload/**", "/common/files/upload/**");
        return bean;
    }

    @Bean
    public RestTemplate restTemplate() {
        HttpComponentsClientHttpRequestFactory factory = new HttpComponentsClientHttpRequestFactory();
        // Both timeouts are in milliseconds, so 300000 means 300 seconds, or five minutes, for
        // connecting and again for each read.
        factory.setConnectTimeout(300000);
        factory.setReadTimeout(300000);

        RestTemplate restTemplate = new RestTemplate(factory);
        // Inserted at index 0 so String bodies are converted as UTF-8 before the default String
        // converter, which comes later in the list, is tried.
        restTemplate.getMessageConverters().add(0, new StringHttpMessageConverter(Charset.forName("UTF-8")));
        return restTemplate;
    }
}
