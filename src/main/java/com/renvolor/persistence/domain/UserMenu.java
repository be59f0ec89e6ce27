/*
 * Holds one menu entry linked to a user number, with Lombok generating accessors, equality and
 * string output.
 */
package com.renvolor.persistence.domain;

import com.renvolor.persistence.TsaBaseDomain;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash codes compare only these fields and ignore inherited ones.
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class UserMenu extends TsaBaseDomain {

    private Integer userNo;
    private String menuId;
    private String menuNm;
    private String menuGb;
    private int menuLvl;
    private String useYn;

}
