/* Stand-in for the track center's API: filter of the system API log query. */
package com.brasanor.cube.center.track.api.dto.request;

import com.brasanor.dto.RequestDto;

public class PcpSystemApiLogReqDto extends RequestDto {

    private String eqApiCode;
    private String eqApiBizNo;

    public String getEqApiCode() {
        return eqApiCode;
    }

    public void setEqApiCode(String eqApiCode) {
        this.eqApiCode = eqApiCode;
    }

    public String getEqApiBizNo() {
        return eqApiBizNo;
    }

    public void setEqApiBizNo(String eqApiBizNo) {
        this.eqApiBizNo = eqApiBizNo;
    }
}
