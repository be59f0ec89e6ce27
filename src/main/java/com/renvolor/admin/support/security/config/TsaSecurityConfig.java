/*
 * Sets up Spring Security for the web app. TsaAuthenticationProvider is the authentication source.
 * Form login posts userId and passwd to /login, and logout is at /logout. CSRF protection is on,
 * access-denied requests go to /403, and frame-options headers are off. Paths in
 * UNSECURED_RESOURCE_LIST bypass the filter chain entirely, while those in
 * UNAUTHORIZED_RESOURCE_LIST go through it but are permitted without login.
 */
package com.renvolor.admin.support.security.config;

import com.renvolor.admin.support.security.TsaAuthenticationProvider;
import com.renvolor.admin.support.security.handler.TsaLoginSuccessHandler;
import com.renvolor.admin.support.security.handler.TsaLogoutSuccessHandler;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.annotation.authentication.builders.AuthenticationManagerBuilder;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.builders.WebSecurity;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;
import org.springframework.security.config.annotation.web.configuration.WebSecurityConfigurerAdapter;
import org.springframework.security.web.util.matcher.AntPathRequestMatcher;

@Configuration
@EnableWebSecurity
public class TsaSecurityConfig extends WebSecurityConfigurerAdapter {


    /** 인증 없이 허용되는 경로 */
    private static final String[] UNAUTHORIZED_RESOURCE_LIST = {"/*", "/index"};

    /**
     * These paths are ignored by the filter chain, so requests for them get no authentication,
     * CSRF check or security headers.
     */
    private static final String[] UNSECURED_RESOURCE_LIST = {
            //Imgae
            "/image/**",

            //Javascript, CSS
            "/ux/**",
            "/data/**",

            // 스마트 에디터
            "/smartEditor/**"
    };

    @Autowired
    private TsaAuthenticationProvider authenticationProvider;

    @Override
    public void configure(AuthenticationManagerBuilder auth) throws Exception {
        // Registers the provider so login attempts at /login are checked by
        // TsaAuthenticationProvider.authenticate.
        auth.authenticationProvider(authenticationProvider);
    }

    @Override
    protected void configure(HttpSecurity httpSecurity) throws Exception {

        httpSecurity.authorizeRequests().antMatchers(UNAUTHORIZED_RESOURCE_LIST).permitAll()
                .and()
                .formLogin()
                .usernameParameter("userId")
                .passwordParameter("passwd")
                .loginPage("/signin")
                .loginProcessingUrl("/login")
                .successHandler(loginSuccessHandler())
                .failureUrl("/?error=true")
                .and()
                .logout()
                .logoutRequestMatcher(new AntPathRequestMatcher("/logout"))
                .logoutSuccessHandler(logoutSuccessHandler())
                .and()
                .csrf()
                .and()
                .exceptionHandling().accessDeniedPage("/403")
                .and()
                .headers()
                .frameOptions()
                .disable();

    }

    @Override
    public void configure(WebSecurity webSecurity) throws Exception {
        webSecurity.ignoring().antMatchers(UNSECURED_RESOURCE_LIST);
    }

    @Bean
    public TsaLoginSuccessHandler loginSuccessHandler() {
        return new TsaLoginSuccessHandler();
    }

    @Bean
    public TsaLogoutSuccessHandler logoutSuccessHandler() {return new TsaLogoutSuccessHandler();}

}
