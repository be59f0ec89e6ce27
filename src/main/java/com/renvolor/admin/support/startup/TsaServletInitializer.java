/*
 * Lets an external servlet container start the application from a WAR.
 */
package com.renvolor.admin.support.startup;

import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.web.servlet.support.SpringBootServletInitializer;

public class TsaServletInitializer extends SpringBootServletInitializer {

    @Override
    protected SpringApplicationBuilder configure(SpringApplicationBuilder application) {
        // Registers TsaApplication as the source of the Spring context.
        return application.sources(TsaApplication.class);
    }
}
