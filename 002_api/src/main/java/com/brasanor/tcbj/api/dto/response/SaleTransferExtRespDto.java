/*
 * Response record for a sale transfer line: organization, order, transfer number, item, vehicle,
 * planned arrival and amount. Each @Column names the database column its field maps to. Lombok
 * adds getters and setters, and the shared response fields come from BaseRespDto.
 */
package com.brasanor.tcbj.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class SaleTransferExtRespDto extends BaseRespDto {

    @Column(name = "organization_id")
    private Long organizationId;

    @Column(name = "organization_code")
    private String organizationCode;

    @Column(name = "organization_name")
    private String organizationName;

    @Column(name = "order_id")
    private Long orderId;

    @Column(name = "transfer_order_no")
    private String transferOrderNo;

    @Column(name = "sku_code")
    private String skuCode;

    @Column(name = "car_license_no")
    private String carLicenseNo;

    /**
     * A java.util.Date, so how it appears in JSON depends on the serializer's date settings.
     */
    @Column(name = "plan_arrive_time")
    private Date planArriveTime;

    /**
     * A BigDecimal keeps fractional amounts exact, unlike the Integer quantity used in the return
     * report.
     */
    @Column(name = "num")
    private BigDecimal num;
}
