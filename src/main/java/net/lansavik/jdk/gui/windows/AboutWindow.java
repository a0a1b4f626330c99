/*
 * Builds a dialog that shows product information with a logo above a scrollable licenses panel,
 * with every visible text taken from the handler given to the constructor. The constructor stores
 * that handler before it calls initComponents, which reads the title, info, border and license
 * strings from it. Both HTML panes send link events to a single method, which opens activated
 * links in the system browser when the desktop API is available. The dialog gets a fixed 630 by
 * 503 pixel size and is centered on the screen.
 */
package net.lansavik.jdk.gui.windows;

import net.lansavik.jdk.core.winHandlers.AboutWH;

/**
 * "Acerca de" de JDKDisplayer.
 * 
 *
 */
public class AboutWindow extends javax.swing.JDialog {

	private static final long serialVersionUID = 1490062401660504740L;
	
	//MVC
	private AboutWH awh;
	
	// Variables declaration - do not modify//GEN-BEGIN:variables
	private javax.swing.JEditorPane JDKInfoLabel;
	private javax.swing.JPanel JDKLogo;
    private javax.swing.JEditorPane LicensesLabel;
    private javax.swing.JPanel LicensesPanel;
    private javax.swing.JScrollPane LicensesScrollPane;
    private javax.swing.JPanel MainInfoPanel;
    // End of variables declaration//GEN-END:variables
    
    /**
     * Constructor
     * @param awh Manejador de la ventana de "Acerca de" JDKDisplayer
     * @param parent Ventana padre
     * @param modal Si el diálogo es modal.
     */
    public AboutWindow(AboutWH awh, java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        // The handler must be assigned before initComponents runs, because initComponents calls
        // awh for every string it shows.
        this.awh = awh;
        initComponents();
    }

	private void initComponents() {
        MainInfoPanel = new javax.swing.JPanel();
        JDKInfoLabel = new javax.swing.JEditorPane();
        JDKLogo = new javax.swing.JPanel();
        LicensesPanel = new javax.swing.JPanel();
        LicensesScrollPane = new javax.swing.JScrollPane();
        LicensesLabel = new javax.swing.JEditorPane();

        // DISPOSE_ON_CLOSE releases the dialog when the user closes it, instead of only hiding it.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle(awh.getTitleString());

        MainInfoPanel.setBorder(null);

        JDKInfoLabel.setBorder(null);
        // The content type is set before setText so the handler's string is parsed as HTML. The
        // pane is made non-editable because a JEditorPane fires hyperlink events only when it is
        // not editable. It is made non-opaque so it blends into the panel like a label.
        JDKInfoLabel.setContentType("text/html");
        JDKInfoLabel.setEditable(false);
        JDKInfoLabel.setText(awh.getJDKInfoString());
        JDKInfoLabel.setOpaque(false);
        JDKInfoLabel.addHyperlinkListener(new javax.swing.event.HyperlinkListener() {
            public void hyperlinkUpdate(javax.swing.event.HyperlinkEvent evt) {
                JDKInfoLabelHyperlinkUpdate(evt);
            }
        });

        JDKLogo.setBorder(null);
        // The GroupLayout below gives the logo 128 pixels on each side, so that value overrides
        // this 112 preferred size.
        JDKLogo.setPreferredSize(new java.awt.Dimension(112, 112));
        JDKLogo.setLayout(new java.awt.BorderLayout());
        
        //La imagen del logo de JDK.
        javax.swing.JLabel backgroundImage = new javax.swing.JLabel(
			new javax.swing.ImageIcon(getClass().getResource("/images/3.0_128.png")));
        
        JDKLogo.add(backgroundImage);

        javax.swing.GroupLayout MainInfoPanelLayout = new javax.swing.GroupLayout(MainInfoPanel);
        MainInfoPanel.setLayout(MainInfoPanelLayout);
        // Horizontally, the info pane has a fixed width of 425 and the logo a fixed width of 128.
        // The trailing gap is at least 27 and absorbs any extra width.
        MainInfoPanelLayout.setHorizontalGroup(
            MainInfoPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(MainInfoPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(JDKInfoLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 425, javax.swing.GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(JDKLogo, javax.swing.GroupLayout.PREFERRED_SIZE, 128, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(27, Short.MAX_VALUE))
        );
        // Vertically, both components are at least 128 pixels tall, can grow, and are aligned to
        // the bottom edge.
        MainInfoPanelLayout.setVerticalGroup(
            MainInfoPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, MainInfoPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(MainInfoPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
					.addComponent(JDKLogo, javax.swing.GroupLayout.DEFAULT_SIZE, 128, Short.MAX_VALUE)
					.addComponent(JDKInfoLabel, javax.swing.GroupLayout.DEFAULT_SIZE, 128, Short.MAX_VALUE))
				.addContainerGap())
        );

        LicensesPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(
			awh.getLicenseBorderString()));

        LicensesScrollPane.setBorder(null);
        // With no horizontal scrollbar, the license HTML wraps to the viewport width and only
        // scrolls vertically.
        LicensesScrollPane.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        LicensesScrollPane.setViewportBorder(null);
		// The scroll pane and its viewport are both made non-opaque so the titled panel's
		// background shows behind the text.
		LicensesScrollPane.setOpaque(false);
		LicensesScrollPane.getViewport().setOpaque(false);

        LicensesLabel.setBorder(null);
        LicensesLabel.setContentType("text/html");
        LicensesLabel.setEditable(false);
        LicensesLabel.setText(awh.getLicenseInfoString());
		LicensesLabel.setOpaque(false);
        LicensesLabel.addHyperlinkListener(new javax.swing.event.HyperlinkListener() {
            public void hyperlinkUpdate(javax.swing.event.HyperlinkEvent evt) {
                LicensesLabelHyperlinkUpdate(evt);
            }
        });
        LicensesScrollPane.setViewportView(LicensesLabel);

        javax.swing.GroupLayout LicensesPanelLayout = new javax.swing.GroupLayout(LicensesPanel);
        LicensesPanel.setLayout(LicensesPanelLayout);
        // The scroll pane fills the licenses panel, starting from 586 by 260 and able to grow in
        // both directions.
        LicensesPanelLayout.setHorizontalGroup(
            LicensesPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(LicensesScrollPane, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 586, Short.MAX_VALUE)
        );
        LicensesPanelLayout.setVerticalGroup(
            LicensesPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(LicensesScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 260, Short.MAX_VALUE)
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup().addContainerGap().addGroup
			(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING).addComponent(LicensesPanel, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent
			(MainInfoPanel, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addContainerGap())
        );
        // The info panel stays at its preferred height, and the licenses panel takes all remaining
        // vertical space.
        layout.setVerticalGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup().addContainerGap().addComponent(MainInfoPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE).addPreferredGap
            (javax.swing.LayoutStyle.ComponentPlacement.UNRELATED).addComponent(LicensesPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addContainerGap())
        );

        // Moving the caret to position 0 keeps the scroll pane at the top of the license text when
        // the dialog first opens.
        LicensesLabel.setCaretPosition(0);
		
		// Centrar la ventana. //
		java.awt.Toolkit toolkit = java.awt.Toolkit.getDefaultToolkit();
		java.awt.Dimension screenSize = toolkit.getScreenSize();
		// Integer division centers the dialog. On a 1920 by 1080 screen, x is (1920-630)/2 = 645
		// and y is (1080-503)/2 = 288.
		int x = (screenSize.width - 630) / 2;
		int y = (screenSize.height - 503) / 2;
		setBounds(x, y, 630, 503);
    }

    /**
     * Only ACTIVATED events (clicks) open a link, so hover enter and exit events are ignored.
     * isDesktopSupported is checked first because getDesktop throws on platforms without desktop
     * support.
     */
    private void JDKInfoLabelHyperlinkUpdate(javax.swing.event.HyperlinkEvent evt) {
        if (javax.swing.event.HyperlinkEvent.EventType.ACTIVATED.equals(evt.getEventType()) && 
			java.awt.Desktop.isDesktopSupported())
		{
            java.awt.Desktop desktop = java.awt.Desktop.getDesktop();
			try
			{
                // Any failure, such as a URL that cannot be converted to a URI or a browse error,
                // is caught and ignored, so the click simply has no effect.
                desktop.browse(evt.getURL().toURI());
			}
			catch(Exception e)
			{}
        }
    }

    private void LicensesLabelHyperlinkUpdate(javax.swing.event.HyperlinkEvent evt) {
		// The license pane reuses the info pane's handler so that links in both panes behave the
		// same way.
		JDKInfoLabelHyperlinkUpdate(evt);
    }
}
