/*
 * Registers a JNDI DataSource named jdbc/shopDs in the embedded Tomcat context. It is built from
 * the spring.datasource url, username and password properties, so a lookup by that name finds a
 * pool when the application runs on embedded Tomcat. The anonymous factory subclass does two
 * things: it turns naming on for the Tomcat instance, and it adds to each prepared context a
 * resource that HikariJNDIFactory turns into a pool.
 */
package com.renvolor.admin.support.config;

import javax.sql.DataSource;

import org.apache.catalina.Context;
import org.apache.catalina.startup.Tomcat;
import org.apache.tomcat.util.descriptor.web.ContextResource;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.web.embedded.tomcat.TomcatServletWebServerFactory;
import org.springframework.boot.web.embedded.tomcat.TomcatWebServer;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 내장 Tomcat 으로 기동할 때 JNDI 리소스 jdbc/shopDs 를 등록한다. (외부 WAS 에서는 WAS 가 등록)
 */
@Configuration
public class TsaTomcatJndiConfig {

    @Value("${spring.datasource.url}") private String url;
    @Value("${spring.datasource.username}") private String username;
    /**
     * The trailing colon gives an empty default, so startup still succeeds when no password
     * property is set; url and username have no default, so startup fails without them.
     */
    @Value("${spring.datasource.password:}") private String password;

    @Bean
    public TomcatServletWebServerFactory tomcatFactory() {
        return new TomcatServletWebServerFactory() {
            @Override
            protected TomcatWebServer getTomcatWebServer(Tomcat tomcat) {
                // Embedded Tomcat keeps JNDI naming off by default; without this call the resource
                // added in postProcessContext would not be bound and a lookup of jdbc/shopDs would
                // fail.
                tomcat.enableNaming();
                return super.getTomcatWebServer(tomcat);
            }

            @Override
            protected void postProcessContext(Context context) {
                ContextResource resource = new ContextResource();
                resource.setName("jdbc/shopDs");
                resource.setType(DataSource.class.getName());
                // The factory property names the class that builds the pool; jdbcUrl, username and
                // password are passed to it as pool settings.
                resource.setProperty("factory", "com.zaxxer.hikari.HikariJNDIFactory");
                resource.setProperty("jdbcUrl", url);
                resource.setProperty("username", username);
                resource.setProperty("password", password);
                context.getNamingResources().addResource(resource);
            }
        };
    }
}
