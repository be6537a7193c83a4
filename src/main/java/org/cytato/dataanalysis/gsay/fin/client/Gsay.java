package org.cytato.dataanalysis.gsay.fin.client;

import com.google.gwt.core.client.EntryPoint;
import com.google.gwt.core.client.GWT;
import com.google.gwt.dom.client.Style.WhiteSpace;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.Button;
import com.google.gwt.user.client.ui.Label;
import com.google.gwt.user.client.ui.RootPanel;
import com.google.gwt.user.client.ui.TextBox;

/**
 * The page: a whole name such as "Parus major Linnaeus, 1758" goes to greetServer, and its reply,
 * one matching row a line, or the failure's message is shown below.
 */
public class Gsay implements EntryPoint {
	private final GreetingServiceAsync greetingService = GWT.create(GreetingService.class);

	public void onModuleLoad() {
		final TextBox nameField = new TextBox();
		final Button sendButton = new Button("Match");
		final Label replyLabel = new Label();
		nameField.setVisibleLength(50);
		// PRE keeps the reply's line breaks, so each matching row shows on its own line.
		replyLabel.getElement().getStyle().setWhiteSpace(WhiteSpace.PRE);

		// Each click sends a request; if several are pending, the last reply to arrive is shown.
		sendButton.addClickHandler(event -> greetingService.greetServer(nameField.getText(), new AsyncCallback<String>() {
			public void onFailure(Throwable caught) {
				replyLabel.setText(caught.getMessage());
			}

			public void onSuccess(String result) {
				replyLabel.setText(result);
			}
		}));

		RootPanel.get().add(nameField);
		RootPanel.get().add(sendButton);
		RootPanel.get().add(replyLabel);
	}
}
