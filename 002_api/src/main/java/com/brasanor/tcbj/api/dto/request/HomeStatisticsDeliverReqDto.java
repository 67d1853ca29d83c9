/*
 * Holds a list of physical warehouse codes and an Integer statisticsDay for a statistics request.
 */
package com.brasanor.tcbj.api.dto.request;

import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * Lombok builds toString, equals and hashCode from both fields.
 */
@ToString
@EqualsAndHashCode
public class HomeStatisticsDeliverReqDto {

    /**
     * The list is kept by reference, so later changes to the caller's list also change what equals
     * and hashCode return.
     */
    private List<String> physicsWarehouseCodeList;

    private Integer statisticsDay;

    public List<String> getPhysicsWarehouseCodeList() {
        return physicsWarehouseCodeList;
    }

    public Integer getStatisticsDay() {
        return statisticsDay;
    }

    public void setPhysicsWarehouseCodeList(List<String> physicsWarehouseCodeList) {
        this.physicsWarehouseCodeList = physicsWarehouseCodeList;
    }

    public void setStatisticsDay(Integer statisticsDay) {
        this.statisticsDay = statisticsDay;
    }
}
