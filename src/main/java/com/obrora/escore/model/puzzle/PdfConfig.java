/*
 * Holds the output path and optional user and owner passwords for a generated PDF, with the same
 * rules as PdfFileProcessor.ProcessConfig: a password counts only when non-null and non-empty, and
 * a missing one comes back as null bytes.
 */
package com.obrora.escore.model.puzzle;

public class PdfConfig {
    public String pdfFilename;
    public String userPassword;
    public String ownerPassword;

    public PdfConfig(String pdfFilename){
        this.pdfFilename = pdfFilename;
    }
    /**
     * Setters return this so calls chain, e.g. new PdfConfig(path).setUserPwd(u).setOwnerPwd(o).
     */
    public PdfConfig setUserPwd(String pwd){
        userPassword = pwd;
        return this;
    }

    public PdfConfig setOwnerPwd(String pwd) {
        ownerPassword = pwd;
        return this;
    }

    public boolean hasUserPwd(){
        return userPassword != null && !userPassword.isEmpty();
    }

    public boolean hasOwnerPwd(){
        return ownerPassword != null && !ownerPassword.isEmpty();
    }

    public boolean hasPwd(){
        return hasOwnerPwd() || hasUserPwd();
    }

    public byte[] getUserPwdByte(){
        if(hasUserPwd()){
            return userPassword.getBytes();
        }
        return null;
    }

    public byte[] getOwnerPwdByte(){
        if(hasOwnerPwd()){
            return ownerPassword.getBytes();
        }
        return null;
    }
}
