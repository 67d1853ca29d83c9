/*
 * Lombok data holder of a day String and a list of statuses.
 */
package com.brasanor.tcbj.dao.vo;

import lombok.Data;

import java.util.List;

@Data
public class OrderQueryVo {

    private String toDay;

    private List<String> statusList;
}
