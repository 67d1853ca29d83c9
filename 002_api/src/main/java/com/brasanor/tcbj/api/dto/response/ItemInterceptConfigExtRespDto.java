/*
 * Intercept configuration record: audit fields (creator, times, updater), an Integer dr, code and
 * name, seller and company, intercept type, status, merchant and organisation ids.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.Date;
import lombok.Data;

@Data
@ApiModel(value = "ItemInterceptConfigExtRespDto")
public class ItemInterceptConfigExtRespDto implements Serializable {

    private Long id;

    private String createPerson;

    private Date createTime;

    private String updatePerson;

    private Date updateTime;

    /**
     * dr, interceptType and status are Integer wrappers with no range enforced, and null is a
     * separate value for each.
     */
    private Integer dr;

    private String code;

    private String name;

    private String sellerCode;

    private String sellerName;

    private String companyName;

    private Integer interceptType;

    private Integer status;

    private Long merchantId;

    private Long organizationId;

    private String organizationName;
}
