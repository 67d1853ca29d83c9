package com.brasanor.tcbj.api.dto.response;

import lombok.Data;

/**
 * 客户对应的业务员数据
 */
@Data
public class CustomerIdToSalesmanNameRespDto {

  /**
   * 客户id
   */
  private Long customerId;
  /**
   * 业务员名称
   */
  private String salesmanName;

}
