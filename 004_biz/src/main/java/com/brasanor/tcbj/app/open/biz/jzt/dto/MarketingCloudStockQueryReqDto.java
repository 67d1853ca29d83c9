/*
 * Request body of a dealer number, a credit code and product numbers; Lombok generates accessors.
 */
package com.brasanor.tcbj.app.open.biz.jzt.dto;

import java.util.List;

import lombok.Data;

/**
 * 营销云库存查询请求体。
 */
@Data
public class MarketingCloudStockQueryReqDto {

    private String dealerNo;

    private String distributorCreditCode;

    private List<String> productNoList;

}
