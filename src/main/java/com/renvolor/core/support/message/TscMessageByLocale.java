/*
 * Spring component that looks up localized message texts by id in the message source from
 * TscLocaleMessageConfig, using Locale.KOREA when no locale is given.
 */
package com.renvolor.core.support.message;

import com.renvolor.core.support.config.TscLocaleMessageConfig;

import java.util.Locale;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class TscMessageByLocale {

    @Autowired
    private TscLocaleMessageConfig localeMessageConfig;
    
    public String getMessage(String id){
        return getMessage(id, Locale.KOREA);
    }

    public String getMessage(String id, Locale locale){
        return getMessage(id, null, locale);
    }

    public String getMessage(String id, Object[] object){
        return localeMessageConfig.messageSource().getMessage(id, object , Locale.KOREA); 
    }

    public String getMessage(String id, Object[] object, Locale locale){
        // messageSource() is called on every lookup, and Spring's MessageSource throws
        // NoSuchMessageException when the id has no entry.
        return localeMessageConfig.messageSource().getMessage(id, object, locale); 
    }
}
