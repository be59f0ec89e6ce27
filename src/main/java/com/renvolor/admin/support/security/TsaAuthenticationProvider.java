/*
 * Checks a submitted user ID and password against the user that TsaLoginService loads. Unknown
 * users and accounts with five or more recorded failures are rejected before any password
 * comparison. A wrong password is recorded through createLoginFail. Otherwise the provider returns
 * a token whose single authority is the user's role, with TsaLoginDetails attached. Every
 * rejection is a BadCredentialsException whose text comes from a localized message code.
 */
package com.renvolor.admin.support.security;

import com.gagaframework.web.core.security.GagaPasswordEncoder;
import com.renvolor.admin.biz.service.TsaLoginService;
import com.renvolor.core.support.message.TscMessageByLocale;
import com.renvolor.persistence.domain.User;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.stereotype.Component;

/**
 * 로그인 인증 처리
 */
@Component
public class TsaAuthenticationProvider implements AuthenticationProvider {

    private static final Logger log = LoggerFactory.getLogger(TsaAuthenticationProvider.class);

    @Autowired
    private TsaLoginService loginService;

    @Autowired
    private TscMessageByLocale message;

    @Autowired
    private GagaPasswordEncoder passwordEncoder;

    @Override
    public Authentication authenticate(Authentication authentication) throws AuthenticationException {

        String userId = authentication.getName();
        String passwd = authentication.getCredentials().toString();

        log.info("userId: {}", userId);

        User loginInfo = loginService.getUserById(authentication.getName());

        log.info("loginInfo: {}", loginInfo);

        if(loginInfo == null) { // user does not exist
            log.error(String.format("User with ID=%s was not found!", userId));
            throw new BadCredentialsException(message.getMessage("LOGN_0001"));
        }else if(loginInfo.getLoginFailCnt() >= 5){ // 로그인 5번 실패하면 잠금
            // The lock check runs before the password match, so a count of 5 is refused even with
            // the correct password, and no further failure is recorded.
            throw new BadCredentialsException(message.getMessage("LOGN_0005"));
        }

        boolean isMatch = passwordEncoder.matches(passwd, loginInfo.getPasswd());
        log.info("isMatch: {}", isMatch);

        // 패스워드 불일치
        if(!isMatch) {
            // The failed attempt is recorded under the user number with the flag "Y" before the
            // rejection is thrown.
            loginService.createLoginFail(loginInfo.getUserNo(), "Y");
            throw new BadCredentialsException(message.getMessage("LOGN_0002"));
        }

        List<SimpleGrantedAuthority> authorities = new ArrayList<>();
        // The user's role code becomes the token's only granted authority.
        authorities.add(new SimpleGrantedAuthority(loginInfo.getRoleCd()));

        // The principal is the stored user ID rather than the typed name. The credentials are the
        // stored password value, not the submitted one.
        UsernamePasswordAuthenticationToken authToken = new UsernamePasswordAuthenticationToken(loginInfo.getUserId(), loginInfo.getPasswd(), authorities);
        // Attaching TsaLoginDetails puts the full User and its authorities on the authenticated
        // token.
        authToken.setDetails(new TsaLoginDetails(loginInfo, authorities));

        return authToken;
    }

    @Override
    public boolean supports(Class<?> authentication) {
        // Only UsernamePasswordAuthenticationToken and its subclasses are passed to authenticate.
        return UsernamePasswordAuthenticationToken.class.isAssignableFrom(authentication);
    }

}
