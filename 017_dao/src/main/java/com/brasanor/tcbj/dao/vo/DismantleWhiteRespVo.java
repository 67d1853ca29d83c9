/*
 * Lombok data holder pairing a row id with a customer id.
 */
package com.brasanor.tcbj.dao.vo;

import lombok.Data;

@Data
public class DismantleWhiteRespVo {

    private Long id;

    private Long customerId;
}
