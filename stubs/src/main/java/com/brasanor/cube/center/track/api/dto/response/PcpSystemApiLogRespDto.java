/* Stand-in for the track center's API: one system API log record. */
package com.brasanor.cube.center.track.api.dto.response;

import com.brasanor.dto.BaseRespDto;

public class PcpSystemApiLogRespDto extends BaseRespDto {
}
