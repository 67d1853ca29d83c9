package com.brasanor.yundt.cube.center.customer.api.dto.response;

import com.brasanor.yundt.cube.center.customer.api.customer.dto.CompanyInfoDto;
import java.util.Date;
import java.util.List;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import lombok.Data;
import lombok.EqualsAndHashCode;

/** Stand-in for a DTO of the platform customer center's API (outside code). */
@Data
@EqualsAndHashCode(callSuper = true)
public class CustomerExtRespDto extends CustomerRespDto {

    private String levelName;

    private String parentCustomerCode;

    private String salesmanNames;
}
