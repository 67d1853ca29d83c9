/** Stand-in for the platform commons base of paged query DTOs (outside code). */
package com.yunxi.dg.base.commons.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class BasePageDto implements Serializable {

    private Integer pageNum;
    private Integer pageSize;
}
