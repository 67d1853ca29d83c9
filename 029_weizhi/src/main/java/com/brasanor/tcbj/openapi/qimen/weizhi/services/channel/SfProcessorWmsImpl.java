/*
 * Spring component for the SF warehouse channel. It reports the SF channel code and otherwise
 * inherits AbstractProcessorWms behaviour.
 */
package com.brasanor.tcbj.openapi.qimen.weizhi.services.channel;

import com.brasanor.tcbj.center.openapi.common.qimen.dto.request.SingleitemSynchronizeRequestDto;
import com.brasanor.tcbj.center.openapi.common.wms.enums.ExternalWmsServiceEnum;
import com.brasanor.tcbj.openapi.qimen.weizhi.services.AbstractProcessorWms;
import com.qimen.api.response.SingleitemSynchronizeResponse;

import org.springframework.stereotype.Component;

@Component
public class SfProcessorWmsImpl extends AbstractProcessorWms {

    @Override
    public String getChannelCode() {
        return ExternalWmsServiceEnum.WmsMappingEnum.SF.getChannelCode();
    }

    @Override
    public SingleitemSynchronizeResponse singleItemSynchronize(SingleitemSynchronizeRequestDto singleitemSynchronizeRequestDto) {
        // Delegates item sync unchanged to the parent. Override this body to give SF its own
        // mapping without affecting other channels.
        return super.singleItemSynchronize(singleitemSynchronizeRequestDto);
    }
}
