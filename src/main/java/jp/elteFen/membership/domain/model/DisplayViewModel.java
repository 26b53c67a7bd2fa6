/*
 * Pairs an id with a pass string; newInstance fills both public fields in one call.
 */
package jp.elteFen.membership.domain.model;

public class DisplayViewModel {

    public String id;
    public String pass;

    public static DisplayViewModel newInstance(String id, String pass) {
        DisplayViewModel viewModel = new DisplayViewModel();
        viewModel.id = id;
        viewModel.pass = pass;

        return viewModel;
    }
}
