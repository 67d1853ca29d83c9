/*
 * Wraps a list of DataDistributeRespDto under a result property, which stays null until setResult
 * is called.
 */
package com.brasanor.tcbj.center.openapi.api.dto.response;

import java.util.List;

public class MainDataResult {
    private List<DataDistributeRespDto> result;

    public List<DataDistributeRespDto> getResult() {
        return result;
    }

    public void setResult(List<DataDistributeRespDto> result) {
        this.result = result;
    }
}
