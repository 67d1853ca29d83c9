package com.brasanor.yundt.cube.center.customer.api.dto.request;

import java.util.ArrayList;
import java.util.List;
import lombok.Data;

/** Stand-in for a DTO of the platform customer center's API (outside code). */
@Data
public class CustomerSearchExtReqDto {
    private Long merchantId;
    private int channel;
    private int type;
    private String name;
    private ArrayList<Long> idList;
    private List<Long> orgInfoIds;
    private Long userOrgId;
    private Integer pageNum;
    private Integer pageSize;
    private String code;
    private String customerNameLike;
    private String customerCodeLike;
}
