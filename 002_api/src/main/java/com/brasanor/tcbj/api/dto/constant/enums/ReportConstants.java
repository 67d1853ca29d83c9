/*
 * Holds shared string constants for reports: a "gateway#" prefix and short numeric-string codes.
 */
package com.brasanor.tcbj.api.dto.constant.enums;

import java.io.Serializable;

public interface ReportConstants extends Serializable {
    String GATEWAY_PRIFIX = "gateway#";

    String VOLUME = "1";

    String TRANSPORT = "2";

    String WEIGHT = "3";

    String MINIMUM = "4";

    String NUM_VOLUME_2 = "12";
}
