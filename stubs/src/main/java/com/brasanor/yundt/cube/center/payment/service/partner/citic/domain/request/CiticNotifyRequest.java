package com.brasanor.yundt.cube.center.payment.service.partner.citic.domain.request;

import java.io.StringReader;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;

import lombok.Data;

/**
 * Stand-in for a notice that the bank (CITIC) sends (outside code): its head fields, named as the
 * notice's elements, its body and its signature.
 */
@Data
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, isGetterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class CiticNotifyRequest {

    private String NOTIFY_SSN;
    private String MCHNT_ID;
    private String NOTIFY_TP;
    private CiticNotifyData NOTIFY_DATA;
    private String SIGN_INFO;

    /**
     * The text a notice's signature is made over: every element that holds text, except
     * SIGN_INFO, as name=value, ordered by name and joined with '&'.
     */
    public static String sortSignInfo(String xml) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
            DocumentBuilder builder = factory.newDocumentBuilder();
            Element root = builder.parse(new InputSource(new StringReader(xml))).getDocumentElement();
            Map<String, String> values = new TreeMap<>();
            collect(root, values);
            values.remove("SIGN_INFO");
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> e : values.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(e.getKey()).append('=').append(e.getValue());
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalArgumentException("unreadable notice", e);
        }
    }

    private static void collect(Element element, Map<String, String> values) {
        NodeList children = element.getChildNodes();
        boolean leaf = true;
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            if (child instanceof Element) {
                leaf = false;
                collect((Element) child, values);
            }
        }
        if (leaf) {
            values.put(element.getTagName(), element.getTextContent().trim());
        }
    }
}
