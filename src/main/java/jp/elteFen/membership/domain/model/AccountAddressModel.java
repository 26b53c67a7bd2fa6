/*
 * Holds an address as a code and a name. It is built either from an AccountEntity or from two
 * given values.
 */
package jp.elteFen.membership.domain.model;

import jp.elteFen.api.response.entity.AccountEntity;

public class AccountAddressModel {
    private Integer addressCode;
    private String addressName;

    public Integer getAddressCode() {
        return addressCode;
    }

    public void setAddressCode(Integer addressCode) {
        this.addressCode = addressCode;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public static AccountAddressModel convert(AccountEntity entity) {
        AccountAddressModel model = new AccountAddressModel();
        if (entity != null) {
            // The code is the hash of the entity's address, or -1 when there is no address. The
            // name is never set on this path, and a null entity leaves both fields null.
            model.setAddressCode(entity.getAddress() != null ? entity.getAddress().hashCode(): -1);
        }
        return model;
    }
    public static AccountAddressModel convert(Integer addressCode, String addressName) {
        AccountAddressModel model = new AccountAddressModel();
        model.setAddressCode(addressCode);
        model.setAddressName(addressName);
        return model;
    }
}
