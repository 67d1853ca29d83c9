/*
 * Holds a month number and a list of day numbers, in a Serializable DTO.
 */
package com.brasanor.tcbj.api.dto;

import io.swagger.annotations.ApiModel;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
@ApiModel(value = "ExpressPeakSeasonDto")
public class ExpressPeakSeasonDto implements Serializable {

    private Integer month;

    private List<Integer> days;
}
