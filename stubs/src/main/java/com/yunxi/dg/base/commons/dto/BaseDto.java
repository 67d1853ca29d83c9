/** Stand-in for the platform commons DTO base (outside code). */
package com.yunxi.dg.base.commons.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
public class BaseDto implements Serializable {

    private Long id;
    private String updatePerson;
    private Date updateTime;
}
