package com.dortanor.pdf_two.bean;

/**
 * A server answer of the home and splash contracts; nothing here reads its fields.
 */
public class BaseDataListBean {
}
