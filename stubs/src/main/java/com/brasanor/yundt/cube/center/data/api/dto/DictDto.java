package com.brasanor.yundt.cube.center.data.api.dto;

import java.io.Serializable;

import lombok.Data;

/** Stand-in for a DTO of the platform data center (outside code). */
@Data
public class DictDto {
    private String value;



    @Data
    public static class value implements Serializable {
        private static final long serialVersionUID = 1L;
    }
}
