package com.dortanor.pdf_two.bean;

/**
 * A server answer of the office contracts; nothing here reads its fields.
 */
public class BaseWordListBean {
}
