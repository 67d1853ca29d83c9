/*
 * Calls an external company-information HTTP service using a configured base URL and authorization
 * token. queryCompanyVerify checks company identity fields, and queryCompanyByDesc searches by
 * keyword. Both build a GET URL with jointParameters, fetch it through executeGet, and read
 * error_code from the JSON reply, where "0" means success. An empty or failed HTTP response
 * becomes a BizException.
 */
package com.brasanor.tcbj.app.open.biz.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.tcbj.app.open.biz.service.ICompanyService;
import com.brasanor.tcbj.center.openapi.api.dto.request.company.CompanyVerifyReqDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.company.CompanyResultDto;
import com.brasanor.tcbj.center.openapi.api.dto.response.company.CompanyVerifyRespDto;
import com.brasanor.tcbj.center.openapi.api.enums.CompanyUrlEnum;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class CompanyServiceImpl implements ICompanyService {

    private static final Logger logger = LoggerFactory.getLogger(CompanyServiceImpl.class);


    @Value("${tyc.company.token}")
    private String authorization;
    @Value("${tyc.company.url}")
    private String url;


    @Override
    public CompanyVerifyRespDto queryCompanyVerify(CompanyVerifyReqDto dto) {
        logger.info("企业三要素验证入参：{}", dto);

        Map<String, Object> params = JSONObject.parseObject(JSONObject.toJSONString(dto));

        String tokenUrl = url + CompanyUrlEnum.COMPANY_VERIFY.getUrl();
        tokenUrl = jointParameters(tokenUrl, params);
        String result = executeGet(tokenUrl, authorization);
        logger.info("请求参数为:{},认证信息:{},企业三要素验证返回数据:{}", tokenUrl, "******", result);
        // executeGet returns null on any transport error, so timeouts and connection failures also
        // end up here.
        if (StringUtils.isEmpty(result)) {
            throw new BizException("校验信息不通过");
        }
        JSONObject jsonObject = JSONObject.parseObject(result);

        if (!"0".equals(jsonObject.getString("error_code"))) {
            CompanyVerifyRespDto companyVerifyRespDto = new CompanyVerifyRespDto();
            companyVerifyRespDto.setResult(0);
            companyVerifyRespDto.setRemark(jsonObject.getString("reason"));
            return companyVerifyRespDto;
        }
        return JSONObject.toJavaObject(JSONObject.parseObject(jsonObject.getString("result")), CompanyVerifyRespDto.class);
    }

    @Override
    public CompanyResultDto queryCompanyByDesc(String desc) {
        logger.info("企业基本信息查询 param :{}", desc);
        String tokenUrl = url + CompanyUrlEnum.COMPANY_INFO.getUrl();

        Map<String, Object> params = new HashMap<String, Object>() {{
            put("keyword", desc);
        }};
        tokenUrl = jointParameters(tokenUrl, params);
        String result = executeGet(tokenUrl, authorization);
        logger.info("请求参数为:{},认证信息:{},企业基本信息:{}", tokenUrl, "******", result);

        if (StringUtils.isEmpty(result)) {
            throw new BizException("校验信息不通过");
        }
        JSONObject jsonObject = JSONObject.parseObject(result);
        if ("0".equals(jsonObject.getString("error_code"))) {
            return JSONObject.parseObject(result, CompanyResultDto.class);
        }

        return null;
    }

    /**
     * Appends key=value& for each entry, URL-encoding each value as UTF-8, then cuts off the final
     * character to drop the trailing ampersand. For example, {keyword: "a b"} yields
     * url?keyword=a+b. A null value is encoded as the text "null". An empty or null map returns
     * the URL unchanged.
     */
    private String jointParameters(String url, Map<String, Object> params) {
        StringBuffer stringBuffer = new StringBuffer(url);
        if (ObjectUtils.isNotEmpty(params)) {
            stringBuffer.append("?");
            for (Map.Entry map : params.entrySet()) {
                try {
                    stringBuffer
                            .append(map.getKey())
                            .append("=")
                            .append(URLEncoder.encode(String.valueOf(map.getValue()), "UTF-8"))
                            .append("&");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            url = stringBuffer.substring(0, stringBuffer.length() - 1);
            return url;
        }
        return stringBuffer.toString();
    }

    /**
     * 执行get方法,提供返回值
     */
    protected static String executeGet(String url, String token) {

        BasicHttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, 1000);
        HttpConnectionParams.setSoTimeout(httpParams, 1000);
        HttpClient httpClient = new DefaultHttpClient(httpParams);
        String result = null;
        try {
            HttpGet get = new HttpGet(url);
            // 指定头部信息
            get.setHeader("Authorization", token);
            // 执行，并获得返回信息
            HttpResponse response = httpClient.execute(get);
            // 读取返回内容
            HttpEntity entity = response.getEntity();
            // 将响应模型转换为字符串
            result = EntityUtils.toString(entity, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            httpClient.getConnectionManager().shutdown();
        }
        return result;
    }

}
