/*
 * Fronts the ISwiftpassFinanceFile operations. Add, modify, remove and parse go to
 * ISwiftpassFinanceFileService, while generateAccountTransDetail is routed to ICiticService
 * instead. Add returns the id produced by the service; every other method returns the shared
 * RestResponse.VOID once its service call finishes without throwing.
 */
package com.brasanor.tcbj.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.ISwiftpassFinanceFileApi;
import com.brasanor.tcbj.api.dto.request.SwiftpassFinanceFileReqDto;
import com.brasanor.tcbj.biz.service.ICiticService;
import com.brasanor.tcbj.biz.service.ISwiftpassFinanceFileService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
*
* 对账单接口实现
*/
@Service
public class SwiftpassFinanceFileApiImpl implements ISwiftpassFinanceFileApi {

    @Resource
    private ISwiftpassFinanceFileService swiftpassFinanceFileService;

	@Resource
	private ICiticService citicService;

    @Override
    public RestResponse<Long> addSwiftpassFinanceFile(SwiftpassFinanceFileReqDto addReqDto) {
        Long id = swiftpassFinanceFileService.addSwiftpassFinanceFile(addReqDto);
        return new RestResponse<>(id);
    }

    @Override
    public RestResponse<Void> modifySwiftpassFinanceFile(SwiftpassFinanceFileReqDto modifyReqDto) {
        swiftpassFinanceFileService.modifySwiftpassFinanceFile(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeSwiftpassFinanceFile(String ids, Long instanceId) {
        // The ids string and instanceId are forwarded untouched; only the service interprets their
        // format.
        swiftpassFinanceFileService.removeSwiftpassFinanceFile(ids, instanceId);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> swiftpassFinanceFileParse(String verifyDate) {
        swiftpassFinanceFileService.swiftpassFinanceFileParse(verifyDate);
        return RestResponse.VOID;
    }

	@Override
	public RestResponse<Void> generateAccountTransDetail(String verifyDate) {
    	// Takes the same kind of verifyDate string as swiftpassFinanceFileParse but hands it to
    	// ICiticService; the string is not parsed or checked here.
    	citicService.generateAccountTransDetail(verifyDate);
		return RestResponse.VOID;
	}


}
