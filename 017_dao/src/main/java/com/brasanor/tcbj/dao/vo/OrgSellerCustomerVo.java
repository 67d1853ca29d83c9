package com.brasanor.tcbj.dao.vo;

import lombok.Data;

@Data
public class OrgSellerCustomerVo {
}
