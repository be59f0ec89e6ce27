/*
 * Provides the MessageSource that resolves message keys from the messages/message bundle files,
 * read as UTF-8.
 */
package com.renvolor.core.support.config;

import org.springframework.context.MessageSource;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.support.ResourceBundleMessageSource;

/**
 * 다국어 메시지 설정 (messages/message*.properties, UTF-8)
 */
@Configuration
public class TscLocaleMessageConfig {

    @Bean
    public MessageSource messageSource() {
        ResourceBundleMessageSource messageSource = new ResourceBundleMessageSource();
        messageSource.setBasename("messages/message");
        messageSource.setDefaultEncoding("UTF-8");
        // With system-locale fallback off, a locale without its own file falls back to the base
        // messages/message file rather than to a file for the server's locale, so lookups do not
        // depend on the host.
        messageSource.setFallbackToSystemLocale(false);
        return messageSource;
    }
}
