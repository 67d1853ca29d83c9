/*
 * Carries a cargo long code and batch with their relevance and document numbers.
 */
package com.brasanor.tcbj.dao.vo;

import lombok.Data;

@Data
public class RecentDeliveredVo {

    private String longCode;

    private String batch;

    private String relevanceNo;

    private String documentNo;

}
