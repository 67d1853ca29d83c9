package com.brasanor.yundt.cube.center.payment.service.partner.swiftpass.domain.response;

import lombok.Data;

/** Stand-in for the platform's Swiftpass bill-download response (outside code): the bill file's text. */
@Data
public class SpDownloadOrderResponse {

    private String fileText;
}
