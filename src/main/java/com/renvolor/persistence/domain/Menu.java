/*
 * Carries one menu record to and from JSON: Lombok @Data generates accessors, equals, hashCode and
 * toString, and Jackson skips unknown properties when reading.
 */
package com.renvolor.persistence.domain;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.renvolor.persistence.TsaBaseDomain;

import lombok.Data;

import java.util.Collection;

@Data
@JsonSerialize
@JsonIgnoreProperties(ignoreUnknown = true)
public class Menu extends TsaBaseDomain{
	
	private String menuId;
	private String menuNm;
	private String menuGb;
    private String menuDesc;
	private String menuUrl;
	/**
	 * Primitive int, so it reads as 0 until set; the same holds for menuLvl and leafLvl.
	 */
	private int dispOrd;
	private String useYn;
	private String pmenuId;
	private String pmenuNm;
	private String navigation;	
	private int menuLvl;
	private int leafLvl;
	private String treePath;
	
	/**
	 * Role links kept as objects; roleCds and roleNms are separate plain strings, not derived
	 * here.
	 */
	private Collection<MenuRole> menuRoleList;
	private String roleCds;
	private String roleNms;
}
