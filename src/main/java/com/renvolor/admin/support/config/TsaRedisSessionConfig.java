/*
 * Configures Spring Session to keep HTTP sessions in Redis with an 1800-second (30-minute) idle
 * timeout. Session attributes are stored as JSON through a Jackson mapper that knows Spring
 * Security types, and the session cookie format is set here too.
 */
package com.renvolor.admin.support.config;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.springframework.beans.factory.BeanClassLoaderAware;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.serializer.GenericJackson2JsonRedisSerializer;
import org.springframework.data.redis.serializer.RedisSerializer;
import org.springframework.security.jackson2.SecurityJackson2Modules;
import org.springframework.session.data.redis.config.ConfigureRedisAction;
import org.springframework.session.data.redis.config.annotation.web.http.EnableRedisHttpSession;
import org.springframework.session.web.context.AbstractHttpSessionApplicationInitializer;
import org.springframework.session.web.http.CookieSerializer;
import org.springframework.session.web.http.DefaultCookieSerializer;

@Configuration
@EnableRedisHttpSession(maxInactiveIntervalInSeconds =  1800)
public class TsaRedisSessionConfig extends AbstractHttpSessionApplicationInitializer implements BeanClassLoaderAware {

    private ClassLoader classLoader;

    @Override
    public void setBeanClassLoader(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }

    @Bean
    public static ConfigureRedisAction configureRedisAction() {
        // NO_OP stops Spring Session from issuing the Redis CONFIG command to turn on keyspace
        // notifications; the method is static, so the bean can be created without instantiating
        // this class.
        return ConfigureRedisAction.NO_OP;
    }

    @Bean
    public RedisSerializer<Object> springSessionDefaultRedisSerializer() {
        // Spring Session picks up the serializer registered under this bean name and uses it in
        // place of JDK serialization.
        return new GenericJackson2JsonRedisSerializer(objectMapper());
    }

    private ObjectMapper objectMapper() {
        ObjectMapper mapper = new ObjectMapper();
        // Uses the class loader Spring handed to setBeanClassLoader, so it relies on that callback
        // having already run.
        mapper.registerModules(SecurityJackson2Modules.getModules(this.classLoader));
        return mapper;
    }

    @Bean
    public CookieSerializer cookieSerializer() {
        DefaultCookieSerializer serializer = new DefaultCookieSerializer();
        serializer.setCookiePath("/");
        // Writes the raw session ID into the cookie instead of Base64-encoding it, and the "/"
        // path makes the browser send the cookie on every request.
        serializer.setUseBase64Encoding(false);
        return serializer;
    }

}
