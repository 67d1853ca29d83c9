/*
 * Sends dropship orders and related requests to the CSP order service over HTTP and turns its JSON
 * replies into response DTOs. Push and retry-push validate the order, including a remote
 * area-mapping check, fill defaults on the caller's request, build a JSON payload and post it;
 * approve and reject post a small operate request; the state query and the anti-barcode export
 * each handle their reply differently. Every call resolves its URL from the CSP properties first,
 * falling back to the marketing-cloud base, and sends the marketing-cloud client's token as the
 * Authorization header. Transport failures become a generic BizException, while BizExceptions
 * raised inside pass through unchanged.
 */
package com.brasanor.tcbj.app.open.biz.csp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.app.open.biz.jzt.MarketingCloudApiProperties;
import com.brasanor.tcbj.app.open.biz.jzt.MarketingCloudHttpClient;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipAntiBarcodeExportReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipBillDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipErrorLineDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipOrderOperateReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipOrderPushReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipOrderPushRespDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipOrderStateReqDto;
import com.brasanor.tcbj.center.openapi.api.biz.csp.dto.CspDropshipOrderStateRespDto;
import com.yx.demo.center.data.dto.request.DropshipAreaMappingValidateReqDto;
import com.yx.demo.center.data.dto.response.DropshipAreaMappingValidateRespDto;
import com.yx.demo.center.data.query.IDropshipAreaMappingQueryApi;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.stereotype.Component;
import org.springframework.web.client.ResponseExtractor;
import org.springframework.web.client.RestTemplate;

@Component
public class CspDropshipOrderHttpClient {

    private static final Logger log = LoggerFactory.getLogger(CspDropshipOrderHttpClient.class);
    /**
     * Written as specOrderType into every push and retry-push payload, whatever the request holds.
     */
    private static final String CSP_SPEC_ORDER_TYPE_DEALER_CHANNEL = "dealer_channel_order";

    private final RestTemplate restTemplate;
    private final CspDropshipApiProperties properties;
    private final MarketingCloudApiProperties marketingCloudApiProperties;
    private final MarketingCloudHttpClient marketingCloudHttpClient;
    /**
     * Remote query used at the end of validate to confirm that the province, city and district
     * codes map to a known area before an order is sent.
     */
    private final IDropshipAreaMappingQueryApi dropshipAreaMappingQueryApi;

    public CspDropshipOrderHttpClient(RestTemplate restTemplate, CspDropshipApiProperties properties,
                                      MarketingCloudApiProperties marketingCloudApiProperties,
                                      MarketingCloudHttpClient marketingCloudHttpClient,
                                      IDropshipAreaMappingQueryApi dropshipAreaMappingQueryApi) {
        this.restTemplate = restTemplate;
        this.properties = properties;
        this.marketingCloudApiProperties = marketingCloudApiProperties;
        this.marketingCloudHttpClient = marketingCloudHttpClient;
        this.dropshipAreaMappingQueryApi = dropshipAreaMappingQueryApi;
    }

    /**
     * Differs from retryPush only in the configured path and the not-configured message used when
     * the URL resolves blank.
     */
    public CspDropshipOrderPushRespDto push(CspDropshipOrderPushReqDto reqDto) {
        return post(resolveUrl(properties.getPathPush()), reqDto, false);
    }

    public CspDropshipOrderPushRespDto retryPush(CspDropshipOrderPushReqDto reqDto) {
        return post(resolveUrl(properties.getPathRetryPush()), reqDto, true);
    }

    /**
     * Validation runs before the URL is resolved, so a missing order number is reported even when
     * the approve or reject path is not configured.
     */
    public CspDropshipOrderPushRespDto approvePass(CspDropshipOrderOperateReqDto reqDto) {
        validateOperate(reqDto, false);
        return postOrderOperate(resolveUrl(properties.getPathApprovePass()), reqDto, "CSP审批通过接口未配置");
    }

    public CspDropshipOrderPushRespDto reject(CspDropshipOrderOperateReqDto reqDto) {
        validateOperate(reqDto, true);
        return postOrderOperate(resolveUrl(properties.getPathReject()), reqDto, "CSP审批驳回接口未配置");
    }

    /**
     * Unlike push, an empty or non-200 reply throws instead of coming back as an unsuccessful DTO.
     */
    public CspDropshipOrderStateRespDto getOrderState(CspDropshipOrderStateReqDto reqDto) {
        if (reqDto == null || StringUtils.isBlank(reqDto.getThirdPartyOrderNo())) {
            throw new BizException("一件代发订单号不能为空");
        }
        String body = postRaw(resolveUrl(properties.getPathGetOrderState()), reqDto, "CSP订单状态查询接口未配置");
        return parseStateResponse(body);
    }

    /**
     * Checks tenant and order numbers, then streams the export file back with the remote status
     * and headers, limited in size by readLimitedBody.
     */
    public ResponseEntity<byte[]> exportAntiBarcode(CspDropshipAntiBarcodeExportReqDto reqDto) {
        if (reqDto == null || StringUtils.isBlank(reqDto.getTenantId())) {
            throw new BizException("一件代发防串码导出缺少商家编码");
        }
        if (reqDto.getOrderNos() == null || reqDto.getOrderNos().isEmpty()) {
            throw new BizException("一件代发防串码导出订单号不能为空");
        }
        String url = resolveUrl(properties.getPathExportAntiBarcode());
        if (StringUtils.isBlank(url)) {
            throw new BizException("CSP防串码导出接口未配置");
        }
        try {
            String validToken = marketingCloudHttpClient.getValidToken();
            if (StringUtils.isBlank(validToken)) {
                throw new BizException("营销云token获取失败");
            }
            HttpHeaders requestHeaders = new HttpHeaders();
            requestHeaders.setContentType(MediaType.APPLICATION_JSON);
            requestHeaders.setAccept(Collections.singletonList(MediaType.ALL));
            requestHeaders.set("Authorization", validToken);
            String content = JSON.toJSONString(reqDto);
            log.info("CSP一件代发防串码导出请求url:{}, content:{}", url, content);
            // execute with a request callback is used instead of postForObject so the body is read
            // through the size-limited extractor rather than buffered whole first.
            return restTemplate.execute(url, HttpMethod.POST, request -> {
                request.getHeaders().putAll(requestHeaders);
                request.getBody().write(content.getBytes(StandardCharsets.UTF_8));
            }, limitedFileResponseExtractor());
        } catch (BizException ex) {
            throw ex;
        } catch (Exception ex) {
            log.warn("调用CSP一件代发防串码导出接口失败，url={}", url, ex);
            throw new BizException("调用 CSP 防串码导出接口失败，请稍后重试");
        }
    }

    /**
     * Copies the remote headers and status into a new ResponseEntity so callers can pass on
     * content type and file name along with the bytes.
     */
    private ResponseExtractor<ResponseEntity<byte[]>> limitedFileResponseExtractor() {
        return response -> {
            byte[] body = readLimitedBody(response);
            HttpHeaders headers = new HttpHeaders();
            headers.putAll(response.getHeaders());
            return new ResponseEntity<>(body, headers, response.getStatusCode());
        };
    }

    private byte[] readLimitedBody(ClientHttpResponse response) throws IOException {
        // Settings of zero or below are raised to 1, so a setting of 0 allows only a 1-byte body
        // rather than disabling the limit.
        int maxBytes = Math.max(properties.getMaxExportAntiBarcodeBytes(), 1);
        // Spring returns -1 when Content-Length is absent, which passes this early check and
        // leaves enforcement to the read loop.
        long contentLength = response.getHeaders().getContentLength();
        if (contentLength > maxBytes) {
            throw new BizException("CSP防串码导出文件超过大小限制");
        }
        try (InputStream inputStream = response.getBody();
             ByteArrayOutputStream outputStream = new ByteArrayOutputStream(Math.min(maxBytes, 8192))) {
            byte[] buffer = new byte[8192];
            int total = 0;
            int len;
            // The total is checked before each write, so the buffer never holds more than
            // maxBytes; with a limit of 10000 and two 8192-byte reads, the second read brings the
            // total to 16384 and throws before it is written.
            while ((len = inputStream.read(buffer)) != -1) {
                total += len;
                if (total > maxBytes) {
                    throw new BizException("CSP防串码导出文件超过大小限制");
                }
                outputStream.write(buffer, 0, len);
            }
            return outputStream.toByteArray();
        }
    }

    /**
     * Validation comes first, so a bad order is rejected before the URL check, the token fetch or
     * any request.
     */
    private CspDropshipOrderPushRespDto post(String url, CspDropshipOrderPushReqDto reqDto, boolean retry) {
        validate(reqDto);
        if (StringUtils.isBlank(url)) {
            throw new BizException(retry ? "CSP重推接口未配置" : "CSP提交接口未配置");
        }
        // Mutates the caller's DTO, so after this call it carries the defaulted source and
        // thirdPartyOrderNo.
        normalizeImportOrderReq(reqDto);
        // postRaw checks the URL again, so the same message is passed for consistency.
        String body = postRaw(url, buildImportOrderPayload(reqDto), retry ? "CSP重推接口未配置" : "CSP提交接口未配置");
        return parseResponse(reqDto, body);
    }

    /**
     * The reply is parsed by the push parser; the placeholder carries only the third-party number
     * so parseResponse has an order number to fall back on for cspOrderNo.
     */
    private CspDropshipOrderPushRespDto postOrderOperate(String url, CspDropshipOrderOperateReqDto reqDto, String urlNotConfiguredMsg) {
        String body = postRaw(url, reqDto, urlNotConfiguredMsg);
        CspDropshipOrderPushReqDto placeholder = new CspDropshipOrderPushReqDto();
        placeholder.setOrderNo(reqDto.getThirdPartyOrderNo());
        placeholder.setThirdPartyOrderNo(reqDto.getThirdPartyOrderNo());
        return parseResponse(placeholder, body);
    }

    /**
     * Shared transport for the JSON calls: checks the URL, fetches a token, posts the request
     * serialized once, and returns the raw body for the caller to parse.
     */
    private String postRaw(String url, Object reqDto, String urlNotConfiguredMsg) {
        if (StringUtils.isBlank(url)) {
            throw new BizException(urlNotConfiguredMsg);
        }
        try {
            String validToken = marketingCloudHttpClient.getValidToken();
            if (StringUtils.isBlank(validToken)) {
                throw new BizException("营销云token获取失败");
            }
            HttpHeaders requestHeaders = new HttpHeaders();
            requestHeaders.setContentType(MediaType.APPLICATION_JSON);
            requestHeaders.setAccept(Collections.singletonList(MediaType.ALL));
            requestHeaders.set("Authorization", validToken);
            String content = JSON.toJSONString(reqDto);
            log.info("CSP一件代发请求url:{}, content:{}", url, content);
            // A null or empty reply is returned as is; the parsers treat blank as an empty
            // response.
            String response = restTemplate.postForObject(url, new HttpEntity<>(content, requestHeaders), String.class);
            log.info("CSP一件代发返回url:{}, content:{}", url, response);
            return response;
        } catch (BizException ex) {
            throw ex;
        } catch (Exception ex) {
            log.warn("调用CSP一件代发接口失败，url={}", url, ex);
            throw new BizException("调用 CSP 一件代发接口失败，请稍后重试");
        }
    }

    /**
     * Defaults source to MINI_B and thirdPartyOrderNo to the internal order number; values already
     * set are kept.
     */
    private void normalizeImportOrderReq(CspDropshipOrderPushReqDto reqDto) {
        if (StringUtils.isBlank(reqDto.getSource())) {
            reqDto.setSource("MINI_B");
        }
        if (StringUtils.isBlank(reqDto.getThirdPartyOrderNo())) {
            reqDto.setThirdPartyOrderNo(reqDto.getOrderNo());
        }
    }

    /**
     * Builds the body field by field, so DTO fields not listed here are not sent; area codes go
     * out as province, city and county. Optional text fields are left out when blank, while
     * source, thirdPartyOrderNo, customerInfo, the three flags and items are always written.
     */
    private JSONObject buildImportOrderPayload(CspDropshipOrderPushReqDto reqDto) {
        JSONObject payload = new JSONObject();
        payload.put("source", reqDto.getSource());
        payload.put("thirdPartyOrderNo", reqDto.getThirdPartyOrderNo());
        payload.put("customerInfo", reqDto.getCustomerInfo());
        putIfNotBlank(payload, "contacts", reqDto.getContacts());
        putIfNotBlank(payload, "phone", reqDto.getPhone());
        putIfNotBlank(payload, "shippingAddress", reqDto.getShippingAddress());
        putIfNotBlank(payload, "province", reqDto.getProvinceCode());
        putIfNotBlank(payload, "city", reqDto.getCityCode());
        putIfNotBlank(payload, "county", reqDto.getDistrictCode());
        putIfNotBlank(payload, "pactNo", reqDto.getPactNo());
        putIfNotBlank(payload, "indentRemark", reqDto.getIndentRemark());
        putIfNotBlank(payload, "purchaseNo", reqDto.getPurchaseNo());
        putIfNotBlank(payload, "storeInfo", reqDto.getStoreInfo());
        payload.put("specOrderType", CSP_SPEC_ORDER_TYPE_DEALER_CHANNEL);
        putIfNotBlank(payload, "businessContact", reqDto.getBusinessContact());
        putIfNotBlank(payload, "businessContactPhone", reqDto.getBusinessContactPhone());
        putIfNotBlank(payload, "suggestExpress", reqDto.getSuggestExpress());
        payload.put("withReport", reqDto.getWithReport());
        payload.put("needReturnReceipt", reqDto.getNeedReturnReceipt());
        payload.put("needStampSign", reqDto.getNeedStampSign());
        payload.put("items", reqDto.getItems());
        return payload;
    }

    private void putIfNotBlank(JSONObject target, String key, String value) {
        if (StringUtils.isNotBlank(value)) {
            target.put(key, value);
        }
    }

    /**
     * Prefers a URL resolved by the CSP properties; when that is blank and the marketing-cloud
     * base URL is set, the path is resolved against that base instead, otherwise null is returned
     * and callers report the path as not configured.
     */
    private String resolveUrl(String path) {
        String resolved = properties.resolveUrl(path);
        if (StringUtils.isNotBlank(resolved)) {
            return resolved;
        }
        if (marketingCloudApiProperties == null || StringUtils.isBlank(marketingCloudApiProperties.getUrl())) {
            return null;
        }
        return marketingCloudApiProperties.resolveUrl(path);
    }

    /**
     * Local checks run first, and the remote area-mapping call runs only after every field check
     * passes.
     */
    private void validate(CspDropshipOrderPushReqDto reqDto) {
        if (reqDto == null || StringUtils.isBlank(reqDto.getOrderNo())) {
            throw new BizException("一件代发订单号不能为空");
        }
        if (reqDto.getCustomerInfo() == null || StringUtils.isBlank(reqDto.getCustomerInfo().getTenantId())) {
            throw new BizException("一件代发客户租户ID不能为空");
        }
        if (reqDto.getItems() == null || reqDto.getItems().isEmpty()) {
            throw new BizException("一件代发订单明细不能为空");
        }
        if (StringUtils.isAnyBlank(reqDto.getProvinceCode(), reqDto.getCityCode(), reqDto.getDistrictCode())) {
            throw new BizException("一件代发收货地址编码不能为空");
        }
        if (StringUtils.isAnyBlank(reqDto.getContacts(), reqDto.getPhone(), reqDto.getShippingAddress())) {
            throw new BizException("一件代发收货信息不能为空");
        }
        if (StringUtils.isBlank(reqDto.getStoreInfo())) {
            throw new BizException("一件代发门店信息不能为空");
        }
        if (StringUtils.isAnyBlank(reqDto.getBusinessContact(), reqDto.getBusinessContactPhone(), reqDto.getSuggestExpress())) {
            throw new BizException("一件代发CSP订单业务信息不能为空");
        }
        if (reqDto.getWithReport() == null || reqDto.getNeedReturnReceipt() == null || reqDto.getNeedStampSign() == null) {
            throw new BizException("一件代发CSP签收回单信息不能为空");
        }
        DropshipAreaMappingValidateReqDto validateReqDto = new DropshipAreaMappingValidateReqDto();
        validateReqDto.setProvinceCode(reqDto.getProvinceCode());
        validateReqDto.setCityCode(reqDto.getCityCode());
        validateReqDto.setDistrictCode(reqDto.getDistrictCode());
        // A null response, null data or a valid flag other than TRUE rejects the order; the remote
        // failMessage is used when present, otherwise a fixed message.
        RestResponse<DropshipAreaMappingValidateRespDto> response = dropshipAreaMappingQueryApi.validate(validateReqDto);
        DropshipAreaMappingValidateRespDto report = response == null ? null : response.getData();
        if (report == null || !Boolean.TRUE.equals(report.getValid())) {
            throw new BizException(report == null || StringUtils.isBlank(report.getFailMessage())
                    ? "一件代发收货地址未匹配营销云地址映射" : report.getFailMessage());
        }
    }

    private void validateOperate(CspDropshipOrderOperateReqDto reqDto, boolean allowRemark) {
        if (reqDto == null || StringUtils.isBlank(reqDto.getThirdPartyOrderNo())) {
            throw new BizException("一件代发订单号不能为空");
        }
    }

    /**
     * An empty body yields an unsuccessful DTO with EMPTY_RESPONSE instead of throwing. JSON
     * parsing runs outside postRaw's try block, so a malformed body surfaces as the JSON library's
     * exception rather than a BizException.
     */
    private CspDropshipOrderPushRespDto parseResponse(CspDropshipOrderPushReqDto reqDto, String body) {
        CspDropshipOrderPushRespDto respDto = new CspDropshipOrderPushRespDto();
        respDto.setRawData(body);
        if (StringUtils.isBlank(body)) {
            respDto.setSuccess(Boolean.FALSE);
            respDto.setCspOrderNo(reqDto.getOrderNo());
            respDto.setErrorCode("EMPTY_RESPONSE");
            respDto.setMessage("CSP接口返回为空");
            return respDto;
        }

        JSONObject root = JSON.parseObject(body);
        respDto.setCode(root.getString("code"));
        respDto.setMessage(StringUtils.defaultIfBlank(root.getString("msg"), root.getString("message")));
        Object dataObject = root.get("data");
        // Fields are read from data when it is an object, otherwise from the root, so flat and
        // wrapped replies both parse.
        JSONObject detail = dataObject instanceof JSONObject ? (JSONObject) dataObject : root;
        respDto.setChecked(detail.getBoolean("checked"));
        respDto.setBill(parseBill(detail.getJSONObject("bill")));
        respDto.setErrorLines(parseErrorLines(detail.getJSONArray("errorLines")));
        String errorLineMsg = resolveErrorLineMessage(respDto.getErrorLines());
        // errorCode falls back to the root code, and success is taken from a success field in data
        // or the root when present; otherwise it is true only when errorCode equals "200".
        // Example: no success fields and root code "200" gives true, while success "yes" gives
        // false through Boolean.valueOf.
        String errorCode = StringUtils.defaultIfBlank(detail.getString("errorCode"), root.getString("code"));
        String rootSuccess = StringUtils.defaultIfBlank(detail.getString("success"), root.getString("success"));
        Boolean checked = respDto.getChecked();
        boolean success = StringUtils.isBlank(rootSuccess)
                ? "200".equals(errorCode)
                : Boolean.valueOf(rootSuccess);
        // A checked value of FALSE overrides success; a null checked does not.
        respDto.setSuccess(success && !Boolean.FALSE.equals(checked));
        String billOrderNo = respDto.getBill() == null ? null : respDto.getBill().getOrderNo();
        // cspOrderNo comes from data.cspOrderNo, else the bill's orderNo, else the request's
        // orderNo.
        respDto.setCspOrderNo(StringUtils.defaultIfBlank(
                detail.getString("cspOrderNo"), StringUtils.defaultIfBlank(billOrderNo, reqDto.getOrderNo())));
        respDto.setErrorCode(errorCode);
        String msg = StringUtils.defaultIfBlank(
                detail.getString("message"),
                StringUtils.defaultIfBlank(respDto.getMessage(), detail.getString("msg")));
        // When checked is FALSE the joined error-line messages replace the general message.
        // Example: errorLines with errorMsg A and B give the message "A；B"; with none, the message
        // comes from data.message, then the root msg or message, then data.msg.
        respDto.setMessage(Boolean.FALSE.equals(checked) ? StringUtils.defaultIfBlank(errorLineMsg, msg) : msg);
        return respDto;
    }

    /**
     * Skips null lines and blank messages and returns null rather than an empty string when none
     * remain.
     */
    private String resolveErrorLineMessage(List<CspDropshipErrorLineDto> errorLines) {
        if (errorLines == null || errorLines.isEmpty()) {
            return null;
        }
        List<String> msgs = new ArrayList<>();
        for (CspDropshipErrorLineDto errorLine : errorLines) {
            if (errorLine == null) {
                continue;
            }
            if (StringUtils.isNotBlank(errorLine.getErrorMsg())) {
                msgs.add(errorLine.getErrorMsg());
            }
        }
        return msgs.isEmpty() ? null : StringUtils.join(msgs, "；");
    }

    private CspDropshipBillDto parseBill(JSONObject billJson) {
        if (billJson == null) {
            return null;
        }
        CspDropshipBillDto bill = new CspDropshipBillDto();
        bill.setId(billJson.getString("id"));
        bill.setOrderNo(billJson.getString("orderNo"));
        bill.setState(billJson.getString("state"));
        bill.setCollectNumber(billJson.getBigDecimal("collectNumber"));
        bill.setCreateDt(billJson.getString("createDt"));
        return bill;
    }

    /**
     * Returns an empty list rather than null, and skips null array entries, so callers can iterate
     * without null checks.
     */
    private List<CspDropshipErrorLineDto> parseErrorLines(JSONArray errorLines) {
        if (errorLines == null || errorLines.isEmpty()) {
            return Collections.emptyList();
        }
        List<CspDropshipErrorLineDto> result = new ArrayList<>();
        for (int i = 0; i < errorLines.size(); i++) {
            JSONObject item = errorLines.getJSONObject(i);
            if (item == null) {
                continue;
            }
            CspDropshipErrorLineDto dto = new CspDropshipErrorLineDto();
            dto.setErrorType(item.getString("errorType"));
            dto.setErrorMsg(item.getString("errorMsg"));
            result.add(dto);
        }
        return result;
    }

    /**
     * Unlike parseResponse, any failure here throws; only a code of "200" is accepted, and
     * fastjson's getString also yields "200" for a numeric code.
     */
    private CspDropshipOrderStateRespDto parseStateResponse(String body) {
        CspDropshipOrderStateRespDto respDto = new CspDropshipOrderStateRespDto();
        respDto.setRawData(body);
        if (StringUtils.isBlank(body)) {
            throw new BizException("CSP订单状态查询接口返回为空");
        }
        JSONObject root = JSON.parseObject(body);
        if (!"200".equals(root.getString("code"))) {
            throw new BizException(StringUtils.defaultIfBlank(root.getString("msg"), "CSP订单状态查询失败"));
        }
        JSONObject data = root.getJSONObject("data");
        // A successful reply without data returns a DTO holding only rawData, with every state
        // field null.
        if (data == null) {
            return respDto;
        }
        respDto.setThirdPartyOrderNo(data.getString("thirdPartyOrderNo"));
        respDto.setOrderNo(data.getString("orderNo"));
        respDto.setState(data.getString("state"));
        respDto.setStateName(data.getString("stateName"));
        respDto.setUpdateTime(data.getString("updateTime"));
        return respDto;
    }
}
