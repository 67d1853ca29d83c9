/*
 * Lombok data holder of a row id, user id, code and name.
 */
package com.brasanor.tcbj.dao.vo;

import lombok.Data;

@Data
public class ExpireEmployeeRespVo {

    private Long id;

    private Long userId;

    private String code;

    private String name;
}
