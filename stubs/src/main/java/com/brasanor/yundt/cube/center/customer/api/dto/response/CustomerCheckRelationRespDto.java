/** Stand-in for a DTO of the platform customer center's API (outside code). */
package com.brasanor.yundt.cube.center.customer.api.dto.response;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class CustomerCheckRelationRespDto implements Serializable {

    private String storeId;
    private String salesmanId;
    private String salesmanName;
    private Date createTime;
}
