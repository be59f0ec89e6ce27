package com.renvolor.persistence;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * pageNo, pageSize, pageUnit 위 3가지 값이 설정되지 않으면 기본 값으로 대치된다.
 * 
 * 기본값 = pageNo = 1 , pageSize = 50, pageUnit = 10
 */
@Data
@ToString
@EqualsAndHashCode
public class TsaBaseDomain implements Serializable {

    /**
     * NON_EMPTY leaves these audit fields out of the JSON when null, and the date strings also
     * when empty.
     */
    @JsonInclude(Include.NON_EMPTY)
    private Integer regNo; // 등록번호

    @JsonInclude(Include.NON_EMPTY)
    private String regDt; // 등록날짜

    @JsonInclude(Include.NON_EMPTY)
    private Integer updNo; // 수정번호

    @JsonInclude(Include.NON_EMPTY)
    private String updDt; // 수정날짜

    private String mode; // 처리모드

    private String crud; // CRUD 처리 구분

    private TsaPageRequest pageable; // PageRequest에 Limit, startRow 와 offset 등 사용

    /**
     * pageNo counts from 1 here, while TsaPageRequest takes a zero-based index.
     */
    private int pageNo = 1;

    private int pageSize = 50;

    private int pageUnit = 10;
}
