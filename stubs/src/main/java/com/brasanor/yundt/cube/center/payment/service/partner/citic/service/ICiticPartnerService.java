package com.brasanor.yundt.cube.center.payment.service.partner.citic.service;

import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.request.T21000001Request;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.request.T21000003Request;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.request.T21000007Request;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.request.T21000008Request;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.request.T21000009Request;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.request.T21000010Request;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.request.T21000012Request;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.request.T21000014Request;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.request.T21000024Request;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.request.T21000025Request;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.request.T21000029Request;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.request.T21000033Request;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.request.T21000034Request;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.request.T21000038Request;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.response.T21000001Response;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.response.T21000003Response;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.response.T21000007Response;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.response.T21000008Response;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.response.T21000009Response;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.response.T21000010Response;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.response.T21000012Response;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.response.T21000014Response;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.response.T21000024Response;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.response.T21000025Response;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.response.T21000029Response;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.response.T21000033Response;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.response.T21000034Response;
import com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.response.T21000038Response;

/**
 * Stand-in for the platform's CITIC partner service (outside code), through which the bank is called:
 * one method a bank transaction code; answered by the centers' stand-in.
 */
public interface ICiticPartnerService {

    T21000001Response T21000001(T21000001Request request);

    T21000003Response T21000003(T21000003Request request);

    T21000007Response T21000007(T21000007Request request);

    T21000008Response T21000008(T21000008Request request);

    T21000009Response T21000009(T21000009Request request);

    T21000010Response T21000010(T21000010Request request);

    T21000012Response T21000012(T21000012Request request);

    T21000014Response T21000014(T21000014Request request);

    T21000024Response T21000024(T21000024Request request);

    T21000025Response T21000025(T21000025Request request);

    T21000029Response T21000029(T21000029Request request);

    T21000033Response T21000033(T21000033Request request);

    T21000034Response T21000034(T21000034Request request);

    T21000038Response T21000038(T21000038Request request);

    /** Whether sigStr is the bank's signature of the text signData. */
    boolean verifySign(String signData, String sigStr);
}
