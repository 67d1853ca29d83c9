/*
 * Lombok data holder of a day String and a list of customer ids.
 */
package com.brasanor.tcbj.dao.vo;

import lombok.Data;

import java.util.List;

@Data
public class ReceivablesQueryVo {

    private String toDay;

    private List<Long> customerIdList;
}
