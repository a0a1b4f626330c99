/*
 * Builds the program's main frame, split into two halves. The left half is a tab pane with
 * drawing, criteria, export and options tabs; the right half is a results area. All of it is
 * created once by initComponents, called from the constructor. Nearly every text, table model,
 * combo box model, font and icon list is fetched from the MainWH handler passed in. Each button,
 * and three of the combo boxes, forwards its event through a private one-line method to a single
 * handler call, so the window holds no query, drawing or export logic itself. The handler is given
 * this window before any component exists and later reaches the widgets through the public getters
 * at the end, while tab switches are reported to it by index.
 */
package net.lansavik.jdk.gui.windows;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import net.lansavik.jdk.core.main.Launcher;
import net.lansavik.jdk.core.winHandlers.MainWH;
import net.lansavik.lib.swing.panel.JDrawPanel;

/**
 * Window principal del programa, se encarga de mostrar un aspecto agradable para el usuario,
 * dando acceso a todas las funcionalidades del programa, aunque no se encarga de definir que
 * es lo que hace cada botón, no es su función, para ello esta el WindowHandler (o WH), así se
 * obtiene mayor gestión de los datos y por tanto menor fragilidad, ya que si se modifica el WH,
 * no afecta a la manera de trabajar, pero si se retira o se modifica el botón de esta ventana,
 * es más posible que afecte a más de un lugar en el programa.
 */
public class MainWindow extends JFrame {

    /**
     * Identificador de la clase para la serializacion
     */
    private static final long serialVersionUID = -8931522474874478538L;

    /**
     * Manejador de la ventana
     */
    private MainWH mwh;

    /**
     * Component fields are named by position: a leading underscore, the tab or area, an optional
     * inner panel, then the widget kind. For example, _criteriaTabQueryMaker_FieldComboBox is the
     * field combo box inside the query maker panel of the criteria tab. Every field is assigned
     * only in initComponents, so until that method has passed a field's creation line the field is
     * null.
     */
    private JTabbedPane _controlsTabbedPane;
    private JButton _criteriaQueryControlModify_ModifyButton;
    private JButton _criteriaQueryControlModify_RemoveButton;
    private JButton _criteriaQueryControlModify_ResetButton;
    private JPanel _criteriaTabPanel;
    private JButton _criteriaTabQueryControl_ExecuteButton;
    private JPanel _criteriaTabQueryControl_ModifyPanel;
    private JButton _criteriaTabQueryMaker_AndAddButton;
    /**
     * The JComboBox fields are declared raw while initComponents creates them with a type
     * argument. That is why the setModel calls on them are unchecked and why initComponents
     * carries the SuppressWarnings annotation.
     */
    private JComboBox _criteriaTabQueryMaker_FieldComboBox;
    private JComboBox _criteriaTabQueryMaker_FulfilsComboBox;
    private JLabel _criteriaTabQueryMaker_FulfilsLabel;
    private JButton _criteriaTabQueryMaker_InfoButton;
    private JButton _criteriaTabQueryMaker_OrButton;
    private JComboBox _criteriaTabQueryMaker_ValueComboBox;
    /**
     * The criteria tab's query table; the draw tab has its own separate JTable,
     * _drawTab_QueryTable, which is configured with the same handler calls for model, font and
     * renderer.
     */
    private JTable _criteriaTabQuery_QueryTable;
    private JScrollPane _criteriaTabQuery_QueryTableScrollPane;
    private JPanel _criteriaTab_ControlPanel;
    private JPanel _criteriaTab_QueryMakerPanel;
    private JPanel _criteriaTab_QueryPanel;
    private JButton _drawTabAndOr_AndAddButton;
    private JButton _drawTabAndOr_OrButton;
    private JButton _drawTabControl_RemoveLastLineButton;
    private JButton _drawTabControl_RemoveLastStrokeButton;
    private JButton _drawTabControl_ResetButton;
    private JPanel _drawTabPanel;
    /**
     * Reset and remove buttons of the draw tab's query panel. Their listeners end in the same two
     * handler methods as the criteria tab's reset and remove buttons.
     */
    private JButton _drawTabQueryControl_RemoveButton;
    private JButton _drawTabQueryControl_ResetButton;
    private JPanel _drawTab_AndOrPanel;
    private JPanel _drawTab_ControlPanel;
    private JPanel _drawTab_DrawerPanel;
    private JButton _drawTab_ExecuteButton;
    private JPanel _drawTab_QueryControlPanel;
    private JTable _drawTab_QueryTable;
    private JScrollPane _drawTab_QueryTableScrollPane;
    private JComboBox _exportTabAs_FormatComboBox;
    private JLabel _exportTabAs_FormatLabel;
    private JLabel _exportTabAs_Label;
    private JButton _exportTabAs_PathButton;
    private JTextField _exportTabAs_PathTextField;
    private JComboBox _exportTabAs_StyleComboBox;
    private JLabel _exportTabAs_StyleLabel;
    private JButton _exportTabExtra_MoreButton;
    private JButton _exportTabExtra_RearrangeButton;
    private JPanel _exportTabPanel;
    private JButton _exportTabSorting_AddButton;
    private JButton _exportTabSorting_RemoveButton;
    private JButton _exportTabSorting_ResetButton;
    private JScrollPane _exportTabSorting_SortingJScrollPane;
    private JTable _exportTabSorting_SortingTable;
    private JPanel _exportTab_AsPanel;
    private JButton _exportTab_ExportButton;
    private JPanel _exportTab_ExtraPanel;
    private JPanel _exportTab_SortingPanel;
    private JPanel _optionsTabPanel;
    private JButton _optionsTab_AboutButton;
    private JButton _optionsTab_ChangePathButton;
    private JButton _optionsTab_ChangeStrokesPathButton;
    /**
     * The three option check boxes are created without text; each is laid out beside a separate
     * JLabel that is not linked to it, so clicking a label does not toggle its box.
     */
    private JCheckBox _optionsTab_ExtendedIKanjiListCheckBox;
    private JLabel _optionsTab_ExtendedIKanjiListLabel;
    private JCheckBox _optionsTab_ExtendedInfoCheckBox;
    private JLabel _optionsTab_ExtendedInfoLabel;
    private JCheckBox _optionsTab_KanaToRomajiCheckBox;
    private JLabel _optionsTab_KanaToRomajiLabel;
    private JLabel _optionsTab_KanjiDictPathLabel;
    private JTextField _optionsTab_KanjiDictPathTextField;
    private JComboBox _optionsTab_LanguajeComboBox;
    private JLabel _optionsTab_LanguajeLabel;
    private JButton _optionsTab_SaveButton;
    private JLabel _optionsTab_StrokesPathLabel;
    private JTextField _optionsTab_StrokesPathTextField;
    /**
     * Panels for the right-hand half. _resultsPanel wraps _results_KanjiGrid and becomes the right
     * grid cell. _resultControlPanel and _resultExportControlPanel are built and wired here but
     * not placed in the frame by this class; they are handed out through their getters.
     */
    private JPanel _resultControlPanel;
    private JButton _resultControl_DisposeAllWindowsButton;
    private JPanel _resultExportControlPanel;
    private JButton _resultExportControl_AllButton;
    private JButton _resultExportControl_InvertButton;
    private JButton _resultExportControl_ResetButton;
    private JPanel _resultsPanel;
    private JPanel _results_KanjiGrid;
    /**
     * Drawing surface from the panel library. It is created further down than the other
     * components, after its surrounding drawer panel has its border, size and layout, and it
     * carries the background grid picture as a child label.
     */
    private JDrawPanel _drawTabDrawer_KanjiDrawPanel;

    /**
     * Constructor de la ventana principal. Genera la interficie de la ventana principal a partir
     * del manejador.
     *
     * @param mwh El manejador de la ventana principal.
     */
    public MainWindow(MainWH mwh) {
        // The handler receives this window before initComponents runs, so at that moment every
        // component field is still null. Any handler code triggered by the getMessage, model or
        // font calls made below sees null from the window's getters for components not yet
        // created.
        this.mwh = mwh;
        mwh.setWindow(this);
        // Must run after the mwh field is stored, because almost every step inside reads texts,
        // models, fonts or the context menu engine through that field.
        initComponents();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // Most components are created first in one block, so the layout code below can refer to
        // any of them regardless of which panel is configured first. The draw panel is the
        // exception and is created later, next to its container.
        _resultControlPanel = new JPanel();
        _resultControl_DisposeAllWindowsButton = new JButton();
        _resultExportControlPanel = new JPanel();
        _resultExportControl_AllButton = new JButton();
        _resultExportControl_ResetButton = new JButton();
        _resultExportControl_InvertButton = new JButton();
        _controlsTabbedPane = new JTabbedPane();
        _drawTabPanel = new JPanel();
        _drawTab_DrawerPanel = new JPanel();
        _drawTab_ControlPanel = new JPanel();
        _drawTabControl_ResetButton = new JButton();
        _drawTabControl_RemoveLastStrokeButton = new JButton();
        _drawTabControl_RemoveLastLineButton = new JButton();
        _drawTab_QueryTableScrollPane = new JScrollPane();
        _drawTab_QueryTable = new JTable();
        _drawTab_QueryControlPanel = new JPanel();
        _drawTabQueryControl_ResetButton = new JButton();
        _drawTabQueryControl_RemoveButton = new JButton();
        _drawTab_AndOrPanel = new JPanel();
        _drawTabAndOr_AndAddButton = new JButton();
        _drawTabAndOr_OrButton = new JButton();
        _drawTab_ExecuteButton = new JButton();
        _criteriaTabPanel = new JPanel();
        _criteriaTab_QueryMakerPanel = new JPanel();
        _criteriaTabQueryMaker_FieldComboBox = new JComboBox<String>();
        _criteriaTabQueryMaker_FulfilsLabel = new JLabel();
        _criteriaTabQueryMaker_FulfilsComboBox = new JComboBox<String>();
        _criteriaTabQueryMaker_ValueComboBox = new JComboBox<Object>();
        _criteriaTabQueryMaker_AndAddButton = new JButton();
        _criteriaTabQueryMaker_OrButton = new JButton();
        // getResource returns null when the image is not on the classpath, and an ImageIcon built
        // from a null URL throws. A missing help image therefore aborts construction of the whole
        // window.
        ImageIcon helpIcon = new ImageIcon(getClass().getResource("/images/help-browser_16.png"));
        _criteriaTabQueryMaker_InfoButton = new JButton(helpIcon);
        _criteriaTab_QueryPanel = new JPanel();
        _criteriaTabQuery_QueryTableScrollPane = new JScrollPane();
        _criteriaTabQuery_QueryTable = new JTable();
        _criteriaTab_ControlPanel = new JPanel();
        _criteriaTabQueryControl_ModifyPanel = new JPanel();
        _criteriaQueryControlModify_ResetButton = new JButton();
        _criteriaQueryControlModify_RemoveButton = new JButton();
        _criteriaQueryControlModify_ModifyButton = new JButton();
        _criteriaTabQueryControl_ExecuteButton = new JButton();
        _exportTabPanel = new JPanel();
        _exportTab_AsPanel = new JPanel();
        _exportTabAs_FormatLabel = new JLabel();
        _exportTabAs_FormatComboBox = new JComboBox<String>();
        _exportTabAs_StyleLabel = new JLabel();
        _exportTabAs_StyleComboBox = new JComboBox<String>();
        _exportTabAs_PathTextField = new JTextField();
        _exportTabAs_PathButton = new JButton();
        _exportTabAs_Label = new JLabel();
        _exportTab_SortingPanel = new JPanel();
        _exportTabSorting_SortingJScrollPane = new JScrollPane();
        _exportTabSorting_SortingTable = new JTable();
        _exportTabSorting_ResetButton = new JButton();
        _exportTabSorting_RemoveButton = new JButton();
        _exportTabSorting_AddButton = new JButton();
        _exportTab_ExtraPanel = new JPanel();
        _exportTabExtra_RearrangeButton = new JButton();
        _exportTabExtra_MoreButton = new JButton();
        _exportTab_ExportButton = new JButton();
        _optionsTabPanel = new JPanel();
        _optionsTab_LanguajeLabel = new JLabel();
        _optionsTab_LanguajeComboBox = new JComboBox<String>();
        _optionsTab_KanjiDictPathLabel = new JLabel();
        _optionsTab_ChangePathButton = new JButton();
        _optionsTab_ExtendedInfoCheckBox = new JCheckBox();
        _optionsTab_ExtendedInfoLabel = new JLabel();
        _optionsTab_ExtendedIKanjiListLabel = new JLabel();
        _optionsTab_ExtendedIKanjiListCheckBox = new JCheckBox();
        _optionsTab_SaveButton = new JButton();
        _optionsTab_AboutButton = new JButton();
        _optionsTab_KanjiDictPathTextField = new JTextField();
        _optionsTab_KanaToRomajiLabel = new JLabel();
        _optionsTab_KanaToRomajiCheckBox = new JCheckBox();
        _optionsTab_ChangeStrokesPathButton = new JButton();
        _optionsTab_StrokesPathLabel = new JLabel();
        _optionsTab_StrokesPathTextField = new JTextField();
        _resultsPanel = new JPanel();
        _results_KanjiGrid = new JPanel();

        // Titled border texts, like button texts, are looked up by key through the handler. This
        // section holds one button wired to the handler's dispose-all-windows action.
        _resultControlPanel.setBorder(BorderFactory.createTitledBorder(mwh.getMessage("WINMAIN_RESULTS_BorderTextControls")));

        _resultControl_DisposeAllWindowsButton.setText(mwh.getMessage("WINMAIN_RESULTS_ButtonCloseAllWindows"));
        // Listeners are anonymous classes that forward to a private method of this frame, which
        // then calls the handler without looking at the event. Every button below uses the same
        // two-hop pattern, so the handler method is the place to change behaviour.
        _resultControl_DisposeAllWindowsButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                _resultControl_DisposeAllWindowsButtonActionPerformed(evt);
            }
        });

        // Horizontally, the button fills the width between the two container gaps, preferring 377
        // px and free to grow to Short.MAX_VALUE. Vertically, it takes its own preferred height
        // and no gaps.
        GroupLayout _resultControlPanelLayout = new GroupLayout(_resultControlPanel);
        _resultControlPanel.setLayout(_resultControlPanelLayout);
        _resultControlPanelLayout.setHorizontalGroup(
            _resultControlPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, _resultControlPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(_resultControl_DisposeAllWindowsButton, GroupLayout.DEFAULT_SIZE, 377, Short.MAX_VALUE)
                .addContainerGap())
        );
        _resultControlPanelLayout.setVerticalGroup(
            _resultControlPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(_resultControl_DisposeAllWindowsButton)
        );

        // Result export controls: three buttons in one row, wired to the handler's select-all,
        // reset and invert actions for the result panel.
        _resultExportControlPanel.setBorder(BorderFactory.createTitledBorder(mwh.getMessage("WINMAIN_RESULTS_EXPORT_BorderTextControls")));

        _resultExportControl_AllButton.setText(mwh.getMessage("WINMAIN_RESULTS_ButtonExportAll"));
        _resultExportControl_AllButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                _resultExportControl_AllButtonActionPerformed(evt);
            }
        });

        _resultExportControl_ResetButton.setText(mwh.getMessage("WINMAIN_RESULTS_ButtonExportReset"));
        _resultExportControl_ResetButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                _resultExportControl_ResetButtonActionPerformed(evt);
            }
        });

        _resultExportControl_InvertButton.setText(mwh.getMessage("WINMAIN_RESULTS_ButtonExportInvert"));
        _resultExportControl_InvertButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                _resultExportControl_InvertButtonActionPerformed(evt);
            }
        });

        GroupLayout _resultExportControlPanelLayout = new GroupLayout(_resultExportControlPanel);
        _resultExportControlPanel.setLayout(_resultExportControlPanelLayout);
        // The outer buttons are fixed at 106 px, and the middle one prefers 129 px and absorbs any
        // spare width. The preferred row width is 106 + 18 + 129 + 106 + 18 = 377 px, plus the
        // leading container gap and the unrelated gap between reset and invert.
        _resultExportControlPanelLayout.setHorizontalGroup(
            _resultExportControlPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(_resultExportControlPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(_resultExportControl_AllButton, GroupLayout.PREFERRED_SIZE, 106, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(_resultExportControl_ResetButton, GroupLayout.DEFAULT_SIZE, 129, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(_resultExportControl_InvertButton, GroupLayout.PREFERRED_SIZE, 106, GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18))
        );
        // The three buttons share a baseline, so their texts line up even if the buttons differ in
        // height.
        _resultExportControlPanelLayout.setVerticalGroup(
            _resultExportControlPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(_resultExportControlPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(_resultExportControl_AllButton)
                .addComponent(_resultExportControl_ResetButton)
                .addComponent(_resultExportControl_InvertButton))
        );

        // Closing this frame ends the whole application through System.exit, not just this window.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        setTitle(mwh.getMessage("WINMAIN_name"));

        setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

        // The handler supplies a list of images; the platform picks the size that fits each place
        // where it shows the window icon.
        setIconImages(mwh.getIcons());

        // The frame cannot be resized, and pack is never called here. Its size comes only from
        // setBounds at the end of this method, so the GroupLayout sizes below only divide up space
        // inside the two halves.
        setResizable(false);
        // A 1 by 2 grid gives both halves the same width. The first component added becomes the
        // left cell (the tab pane) and the second becomes the right cell (the results panel), so
        // the order of the two getContentPane().add calls decides the sides. With the 800 px
        // width, each half gets at most 400 px, less the frame insets.
        getContentPane().setLayout(new GridLayout(1, 2));

        // A 1 px empty border keeps the tab pane just inside the edges of its grid cell.
        _controlsTabbedPane.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));

        // A zero preferred size keeps this tab's contents from driving the tab pane's preferred
        // size; the tab is sized by the grid cell that holds the tab pane. The criteria tab uses
        // the same setting.
        _drawTabPanel.setPreferredSize(new Dimension(0, 0));

        // The drawer panel is a 155 px square framed by a 7 px rounded line border, coloured with
        // the look-and-feel default stored under the key dark. Because a LineBorder's insets equal
        // its thickness, 155 - 2 * 7 = 141 px remain each way for the drawing surface.
        _drawTab_DrawerPanel.setBorder(new LineBorder(UIManager.getDefaults().getColor("dark"), 7, true));
        _drawTab_DrawerPanel.setPreferredSize(new Dimension(155, 155));
        // BorderLayout with one child added without a constraint puts that child in the center.
        // The draw panel therefore fills the whole area inside the border.
        _drawTab_DrawerPanel.setLayout(new BorderLayout());

        _drawTabDrawer_KanjiDrawPanel = new JDrawPanel();

        // The draw panel also uses BorderLayout and gets the grid picture as a centered JLabel
        // child, so the grid is a component inside the drawing surface. As with the help icon, a
        // missing image resource throws here and stops construction.
        _drawTabDrawer_KanjiDrawPanel.setLayout(new BorderLayout());
        JLabel backgroundImage = new JLabel(new ImageIcon(getClass().getResource("/images/drawGrid_150.png")));
        _drawTabDrawer_KanjiDrawPanel.add(backgroundImage);
        
        _drawTab_DrawerPanel.add(_drawTabDrawer_KanjiDrawPanel);

        // Draw control section with three buttons wired to the handler's reset, remove-last-line
        // and remove-last-stroke actions. The vertical layout stacks them as reset, last line,
        // last stroke, which is not the order in which they are created or wired.
        _drawTab_ControlPanel.setBorder(BorderFactory.createTitledBorder(mwh.getMessage("WINMAIN_STROKES_BorderTextControls")));

        _drawTabControl_ResetButton.setText(mwh.getMessage("WINMAIN_STROKES_ButtonDrawPanelReset"));
        _drawTabControl_ResetButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                _drawTabControl_ResetButtonActionPerformed(evt);
            }
        });

        _drawTabControl_RemoveLastStrokeButton.setText(mwh.getMessage("WINMAIN_STROKES_ButtonDrawPanelRemoveLastStroke"));
        _drawTabControl_RemoveLastStrokeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                _drawTabControl_RemoveLastStrokeButtonActionPerformed(evt);
            }
        });

        _drawTabControl_RemoveLastLineButton.setText(mwh.getMessage("WINMAIN_STROKES_ButtonDrawPanelRemoveLastLine"));
        _drawTabControl_RemoveLastLineButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                _drawTabControl_RemoveLastLineButtonActionPerformed(evt);
            }
        });

        GroupLayout _drawTab_ControlPanelLayout = new GroupLayout(_drawTab_ControlPanel);
        _drawTab_ControlPanel.setLayout(_drawTab_ControlPanelLayout);
        // All three buttons sit in one column that prefers 171 px and can stretch, so they always
        // end up the same width.
        _drawTab_ControlPanelLayout.setHorizontalGroup(
            _drawTab_ControlPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(_drawTab_ControlPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(_drawTab_ControlPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(_drawTabControl_ResetButton, GroupLayout.DEFAULT_SIZE, 171, Short.MAX_VALUE)
                    .addComponent(_drawTabControl_RemoveLastLineButton, GroupLayout.DEFAULT_SIZE, 171, Short.MAX_VALUE)
                    .addComponent(_drawTabControl_RemoveLastStrokeButton, GroupLayout.DEFAULT_SIZE, 171, Short.MAX_VALUE))
                .addContainerGap())
        );
        // The trailing container gap can grow to Short.MAX_VALUE, which keeps the stack at the top
        // when the panel is taller than its buttons.
        _drawTab_ControlPanelLayout.setVerticalGroup(
            _drawTab_ControlPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(_drawTab_ControlPanelLayout.createSequentialGroup()
                .addComponent(_drawTabControl_ResetButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(_drawTabControl_RemoveLastLineButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(_drawTabControl_RemoveLastStrokeButton)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The scroll pane, not the table, carries the titled border of the draw tab's query list.
        // Its zero preferred size means its height comes only from the draw tab's vertical group,
        // where it prefers 109 px and takes leftover space.
        _drawTab_QueryTableScrollPane.setBorder(BorderFactory.createTitledBorder(mwh.getMessage("WINMAIN_CRITERIA_BorderTextQueryData")));
        _drawTab_QueryTableScrollPane.setPreferredSize(new Dimension(0, 0));

        // The Unicode font is set on the table so that cells can show characters the default font
        // may lack. The criteria tab's table and the value combo box use the same font.
        _drawTab_QueryTable.setFont(mwh.getUnicodeFont());
        // The model must be installed before the column settings below. setModel rebuilds the
        // columns from the model, which would discard a width set earlier, and getColumn(0) throws
        // if the model reports no columns at this point.
        _drawTab_QueryTable.setModel(mwh.getQueryTableModel());
        // When the user drags a column edge, only the last column changes width to compensate, so
        // the total stays within the viewport.
        _drawTab_QueryTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        // The handler's renderer is registered for Object, so it draws every column whose class
        // resolves to Object. Columns that declare a class with its own built-in renderer, such as
        // Number or Boolean, keep that built-in one.
        _drawTab_QueryTable.setDefaultRenderer(Object.class, mwh.getQueryTableCellRenderer());
        // The first column is capped at 55 px, leaving the remaining width to the later columns.
        _drawTab_QueryTable.getColumnModel().getColumn(0).setMaxWidth(55);
        _drawTab_QueryTableScrollPane.setViewportView(_drawTab_QueryTable);

        _drawTab_QueryControlPanel.setBorder(BorderFactory.createTitledBorder(mwh.getMessage("WINMAIN_CRITERIA_BorderTextQueryControls")));

        // These two listeners call QueryModifierResetButtonPressed and
        // QueryModifierRemoveButtonPressed, the same handler methods used by the criteria tab's
        // reset and remove buttons. Any change to those methods therefore affects both tabs at
        // once.
        _drawTabQueryControl_ResetButton.setText(mwh.getMessage("WINMAIN_CRITERIA_ButtonQueryControlResetText"));
        _drawTabQueryControl_ResetButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                _drawTabQueryControl_ResetButtonActionPerformed(evt);
            }
        });

        _drawTabQueryControl_RemoveButton.setText(mwh.getMessage("WINMAIN_CRITERIA_ButtonQueryControlRemoveText"));
        _drawTabQueryControl_RemoveButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                _drawTabQueryControl_RemoveButtonActionPerformed(evt);
            }
        });

        GroupLayout _drawTab_QueryControlPanelLayout = new GroupLayout(_drawTab_QueryControlPanel);
        _drawTab_QueryControlPanel.setLayout(_drawTab_QueryControlPanelLayout);
        // Reset is fixed at 173 px, while remove prefers 147 px and takes any extra width.
        _drawTab_QueryControlPanelLayout.setHorizontalGroup(
            _drawTab_QueryControlPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(_drawTab_QueryControlPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(_drawTabQueryControl_ResetButton, GroupLayout.PREFERRED_SIZE, 173, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(_drawTabQueryControl_RemoveButton, GroupLayout.DEFAULT_SIZE, 147, Short.MAX_VALUE)
                .addContainerGap())
        );
        // The bottom gap is at least 6 px and may grow, keeping both buttons at the top of the
        // panel.
        _drawTab_QueryControlPanelLayout.setVerticalGroup(
            _drawTab_QueryControlPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(_drawTab_QueryControlPanelLayout.createSequentialGroup()
                .addGroup(_drawTab_QueryControlPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(_drawTabQueryControl_ResetButton)
                    .addComponent(_drawTabQueryControl_RemoveButton))
                .addContainerGap(6, Short.MAX_VALUE))
        );

        _drawTab_AndOrPanel.setBorder(BorderFactory.createTitledBorder(mwh.getMessage("WINMAIN_STROKES_BorderTextAndOr")));

        _drawTabAndOr_AndAddButton.setText(mwh.getMessage("WINMAIN_CRITERIA_ButtonQueryMakerAddText"));
        _drawTabAndOr_AndAddButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                _drawTabAndOr_AndAddButtonActionPerformed(evt);
            }
        });

        _drawTabAndOr_OrButton.setText(mwh.getMessage("WINMAIN_QUERY_DATA_cellOrString"));
        // Starts disabled, and this class never enables it again. The handler reaches it through
        // _getDrawTabAndOr_OrButton; the matching and button starts enabled.
        _drawTabAndOr_OrButton.setEnabled(false);
        _drawTabAndOr_OrButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                _drawTabAndOr_OrButtonActionPerformed(evt);
            }
        });

        GroupLayout _drawTab_AndOrPanelLayout = new GroupLayout(_drawTab_AndOrPanel);
        _drawTab_AndOrPanel.setLayout(_drawTab_AndOrPanelLayout);
        // The and button is fixed at 65 px; the or button prefers 53 px and may grow, so it
        // absorbs extra width.
        _drawTab_AndOrPanelLayout.setHorizontalGroup(
            _drawTab_AndOrPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(_drawTab_AndOrPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(_drawTabAndOr_AndAddButton, GroupLayout.PREFERRED_SIZE, 65, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(_drawTabAndOr_OrButton, GroupLayout.PREFERRED_SIZE, 53, Short.MAX_VALUE)
                .addContainerGap())
        );
        _drawTab_AndOrPanelLayout.setVerticalGroup(
            _drawTab_AndOrPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(_drawTab_AndOrPanelLayout.createSequentialGroup()
                .addGroup(_drawTab_AndOrPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(_drawTabAndOr_AndAddButton)
                    .addComponent(_drawTabAndOr_OrButton))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Execute button of the draw tab, wired to executeDrawQuery. The criteria tab has its own
        // execute button, which calls executeQuery instead.
        _drawTab_ExecuteButton.setText(mwh.getMessage("WINMAIN_CRITERIA_ButtonQueryControlExecuteText"));
        _drawTab_ExecuteButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                _drawTab_ExecuteButtonActionPerformed(evt);
            }
        });

        GroupLayout _drawTabPanelLayout = new GroupLayout(_drawTabPanel);
        _drawTabPanel.setLayout(_drawTabPanelLayout);
        // Horizontally, the draw tab stacks three full-width bands: the query table, a two-column
        // band, and the query control panel. In the two-column band, the drawer and the and/or
        // panel share the left column, while the control panel and the execute button share the
        // right one, where execute prefers 207 px.
        _drawTabPanelLayout.setHorizontalGroup(
            _drawTabPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(_drawTabPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(_drawTabPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(_drawTab_QueryTableScrollPane, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 368, Short.MAX_VALUE)
                    .addGroup(GroupLayout.Alignment.TRAILING, _drawTabPanelLayout.createSequentialGroup()
                        .addGroup(_drawTabPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(_drawTab_AndOrPanel, 0, 155, Short.MAX_VALUE)
                            .addComponent(_drawTab_DrawerPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(_drawTabPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(_drawTab_ExecuteButton, GroupLayout.DEFAULT_SIZE, 207, Short.MAX_VALUE)
                            .addComponent(_drawTab_ControlPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                    .addComponent(_drawTab_QueryControlPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Vertically, the two columns run side by side: the drawer then the and/or panel
        // (preferring 55 px) on the left, the control panel then the execute button (preferring 66
        // px) on the right. Below them, the query table prefers 109 px and takes leftover height,
        // the query control panel is held at exactly 60 px, and a fixed 6 px gap closes the tab.
        _drawTabPanelLayout.setVerticalGroup(
            _drawTabPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(_drawTabPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(_drawTabPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(_drawTabPanelLayout.createSequentialGroup()
                        .addComponent(_drawTab_DrawerPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(_drawTab_AndOrPanel, 0, 55, Short.MAX_VALUE))
                    .addGroup(_drawTabPanelLayout.createSequentialGroup()
                        .addComponent(_drawTab_ControlPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(_drawTab_ExecuteButton, GroupLayout.DEFAULT_SIZE, 66, Short.MAX_VALUE)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(_drawTab_QueryTableScrollPane, GroupLayout.DEFAULT_SIZE, 109, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(_drawTab_QueryControlPanel, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6))
        );

        // Tab index 0; tabs are indexed in the order they are added, and that index is what
        // tabChangedActionPerformed later receives. Adding the first tab also selects it, which
        // happens before the change listener is registered below.
        _controlsTabbedPane.addTab(mwh.getMessage("WINMAIN_TAB_CONTROL_Drawing"), _drawTabPanel);

        _criteriaTabPanel.setPreferredSize(new Dimension(0, 0));

        // Of the query maker's widgets, only the field combo box and the and/add button start
        // enabled. The fulfils and value combo boxes and the or and info buttons start disabled,
        // and this class never enables them; the handler gets each of them through its getter.
        _criteriaTab_QueryMakerPanel.setBorder(BorderFactory.createTitledBorder(mwh.getMessage("WINMAIN_CRITERIA_BorderTextQueryMaker")));
        _criteriaTab_QueryMakerPanel.setName("asd"); // NOI18N

        // The model is installed before the listener is added, so installing it does not call the
        // handler. Afterwards, every selection change fires an ActionEvent and so calls
        // updateChoosableQueryComboBoxes, including changes made from code with setSelectedItem.
        _criteriaTabQueryMaker_FieldComboBox.setModel(mwh.getCriteriaFieldComboBoxModel());
        _criteriaTabQueryMaker_FieldComboBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                _criteriaTabQueryMaker_FieldComboBox_ActionPerformed(evt);
            }
        });

        _criteriaTabQueryMaker_FulfilsLabel.setText(mwh.getMessage("WINMAIN_CRITERIA_LabelFulfilsComboBox"));

        _criteriaTabQueryMaker_FulfilsComboBox.setEnabled(false);

        // Editable, so a value can be typed as well as picked from the list. It uses the Unicode
        // font so typed or listed characters display like those in the query tables.
        _criteriaTabQueryMaker_ValueComboBox.setEditable(true);
        _criteriaTabQueryMaker_ValueComboBox.setFont(mwh.getUnicodeFont());
        _criteriaTabQueryMaker_ValueComboBox.setEnabled(false);
        // The edit context menu comes from the GUI engine reached through the handler. The same
        // call is made for the export path field and the two option path fields.
        mwh.getJDKGuiEngine().getEditContextMenuEngine().addContextMenu(_criteriaTabQueryMaker_ValueComboBox);

        _criteriaTabQueryMaker_AndAddButton.setText(mwh.getMessage("WINMAIN_CRITERIA_ButtonQueryMakerAddText"));
        _criteriaTabQueryMaker_AndAddButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                _criteriaTabQueryMaker_AndAddButtonActionPerformed(evt);
            }
        });

        _criteriaTabQueryMaker_OrButton.setText(mwh.getMessage("WINMAIN_CRITERIA_ButtonQueryMakerOrText"));
        _criteriaTabQueryMaker_OrButton.setEnabled(false);
        _criteriaTabQueryMaker_OrButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                _criteriaTabQueryMaker_OrButtonActionPerformed(evt);
            }
        });

        // The info button shows only the help icon, with no text. The layout below fixes it at 25
        // by 26 px to the right of the field combo box.
        _criteriaTabQueryMaker_InfoButton.setEnabled(false);
        _criteriaTabQueryMaker_InfoButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                _criteriaTabQueryMaker_InfoButtonActionPerformed(evt);
            }
        });

        GroupLayout _criteriaTab_QueryMakerPanelLayout = new GroupLayout(_criteriaTab_QueryMakerPanel);
        _criteriaTab_QueryMakerPanel.setLayout(_criteriaTab_QueryMakerPanelLayout);
        // Horizontally, three left rows share a column: the value combo box; the fulfils label
        // with its combo box; and the field combo box with the info button. A right column holds
        // the or and add buttons; it is created non-resizable, so the or button, with minimum and
        // preferred 0, stretches to the add button's width (84 px preferred).
        _criteriaTab_QueryMakerPanelLayout.setHorizontalGroup(
            _criteriaTab_QueryMakerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(_criteriaTab_QueryMakerPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(_criteriaTab_QueryMakerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(_criteriaTabQueryMaker_ValueComboBox, 0, 238, Short.MAX_VALUE)
                    .addGroup(_criteriaTab_QueryMakerPanelLayout.createSequentialGroup()
                        .addComponent(_criteriaTabQueryMaker_FulfilsLabel)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(_criteriaTabQueryMaker_FulfilsComboBox, 0, 140, Short.MAX_VALUE))
                    .addGroup(GroupLayout.Alignment.TRAILING, _criteriaTab_QueryMakerPanelLayout.createSequentialGroup()
                        .addComponent(_criteriaTabQueryMaker_FieldComboBox, 0, 207, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(_criteriaTabQueryMaker_InfoButton, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(_criteriaTab_QueryMakerPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                    .addComponent(_criteriaTabQueryMaker_OrButton, 0, 0, Short.MAX_VALUE)
                    .addComponent(_criteriaTabQueryMaker_AndAddButton, GroupLayout.PREFERRED_SIZE, 84, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Vertically, each of the three left rows is 26 px high. The right column starts after a
        // container gap and separates add from or by an unrelated gap, and a growing bottom gap
        // keeps everything at the top.
        _criteriaTab_QueryMakerPanelLayout.setVerticalGroup(
            _criteriaTab_QueryMakerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(_criteriaTab_QueryMakerPanelLayout.createSequentialGroup()
                .addGroup(_criteriaTab_QueryMakerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(_criteriaTab_QueryMakerPanelLayout.createSequentialGroup()
                        .addGroup(_criteriaTab_QueryMakerPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(_criteriaTabQueryMaker_FieldComboBox, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)
                            .addComponent(_criteriaTabQueryMaker_InfoButton, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(_criteriaTab_QueryMakerPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(_criteriaTabQueryMaker_FulfilsComboBox, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)
                            .addComponent(_criteriaTabQueryMaker_FulfilsLabel))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(_criteriaTabQueryMaker_ValueComboBox, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE))
                    .addGroup(_criteriaTab_QueryMakerPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(_criteriaTabQueryMaker_AndAddButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(_criteriaTabQueryMaker_OrButton)))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The panel sets a 34 by 1000 minimum and a zero preferred size. However, the criteria
        // tab's vertical group adds it with explicit sizes (145 px preferred, unbounded maximum),
        // and GroupLayout uses those figures instead of the component's own vertical minimum and
        // preferred sizes.
        _criteriaTab_QueryPanel.setBorder(BorderFactory.createTitledBorder(mwh.getMessage("WINMAIN_CRITERIA_BorderTextQueryData")));
        _criteriaTab_QueryPanel.setMinimumSize(new Dimension(34, 1000));
        _criteriaTab_QueryPanel.setPreferredSize(new Dimension(0, 0));
        _criteriaTab_QueryPanel.setLayout(new BorderLayout());

        _criteriaTabQuery_QueryTableScrollPane.setPreferredSize(new Dimension(0, 0));

        // Configured exactly like the draw tab's query table, and for the same reason in the same
        // order: font, model, resize mode and renderer, with the column cap only after the model
        // is installed.
        _criteriaTabQuery_QueryTable.setFont(mwh.getUnicodeFont());
        _criteriaTabQuery_QueryTable.setModel(mwh.getQueryTableModel());
        _criteriaTabQuery_QueryTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        _criteriaTabQuery_QueryTable.setDefaultRenderer(Object.class, mwh.getQueryTableCellRenderer());
        _criteriaTabQuery_QueryTable.getColumnModel().getColumn(0).setMaxWidth(55);
        _criteriaTabQuery_QueryTableScrollPane.setViewportView(_criteriaTabQuery_QueryTable);

        _criteriaTab_QueryPanel.add(_criteriaTabQuery_QueryTableScrollPane, BorderLayout.CENTER);

        // Reset, remove and modify sit in one row. Reset and remove share their handler methods
        // with the draw tab, while modify exists only on this tab.
        _criteriaTabQueryControl_ModifyPanel.setBorder(BorderFactory.createTitledBorder(mwh.getMessage("WINMAIN_CRITERIA_BorderTextQueryControls")));

        _criteriaQueryControlModify_ResetButton.setText(mwh.getMessage("WINMAIN_CRITERIA_ButtonQueryControlResetText"));
        _criteriaQueryControlModify_ResetButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                _criteriaQueryControlModify_ResetButtonActionPerformed(evt);
            }
        });

        _criteriaQueryControlModify_RemoveButton.setText(mwh.getMessage("WINMAIN_CRITERIA_ButtonQueryControlRemoveText"));
        _criteriaQueryControlModify_RemoveButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                _criteriaQueryControlModify_RemoveButtonActionPerformed(evt);
            }
        });

        _criteriaQueryControlModify_ModifyButton.setText(mwh.getMessage("WINMAIN_CRITERIA_ButtonQueryControlModifyText"));
        _criteriaQueryControlModify_ModifyButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                _criteriaQueryControlModify_ModifyButtonActionPerformed(evt);
            }
        });

        GroupLayout _criteriaTabQueryControl_ModifyPanelLayout = new GroupLayout(_criteriaTabQueryControl_ModifyPanel);
        _criteriaTabQueryControl_ModifyPanel.setLayout(_criteriaTabQueryControl_ModifyPanelLayout);
        _criteriaTabQueryControl_ModifyPanelLayout.setHorizontalGroup(
            _criteriaTabQueryControl_ModifyPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(_criteriaTabQueryControl_ModifyPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(_criteriaQueryControlModify_ResetButton, GroupLayout.DEFAULT_SIZE, 101, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(_criteriaQueryControlModify_RemoveButton, GroupLayout.DEFAULT_SIZE, 108, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(_criteriaQueryControlModify_ModifyButton, GroupLayout.DEFAULT_SIZE, 107, Short.MAX_VALUE)
                .addContainerGap())
        );
        _criteriaTabQueryControl_ModifyPanelLayout.setVerticalGroup(
            _criteriaTabQueryControl_ModifyPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(_criteriaTabQueryControl_ModifyPanelLayout.createSequentialGroup()
                .addGroup(_criteriaTabQueryControl_ModifyPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(_criteriaQueryControlModify_ResetButton)
                    .addComponent(_criteriaQueryControlModify_RemoveButton)
                    .addComponent(_criteriaQueryControlModify_ModifyButton))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Execute button for criteria queries. The control panel's vertical group holds it at
        // exactly 57 px high, under the modify panel.
        _criteriaTabQueryControl_ExecuteButton.setText(mwh.getMessage("WINMAIN_CRITERIA_ButtonQueryControlExecuteText"));
        _criteriaTabQueryControl_ExecuteButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                _criteriaTabQueryControl_ExecuteButtonActionPerformed(evt);
            }
        });

        GroupLayout _criteriaTab_ControlPanelLayout = new GroupLayout(_criteriaTab_ControlPanel);
        _criteriaTab_ControlPanel.setLayout(_criteriaTab_ControlPanelLayout);
        _criteriaTab_ControlPanelLayout.setHorizontalGroup(
            _criteriaTab_ControlPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, _criteriaTab_ControlPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(_criteriaTab_ControlPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(_criteriaTabQueryControl_ExecuteButton, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 364, Short.MAX_VALUE)
                    .addComponent(_criteriaTabQueryControl_ModifyPanel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        _criteriaTab_ControlPanelLayout.setVerticalGroup(
            _criteriaTab_ControlPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(_criteriaTab_ControlPanelLayout.createSequentialGroup()
                .addComponent(_criteriaTabQueryControl_ModifyPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(_criteriaTabQueryControl_ExecuteButton, GroupLayout.PREFERRED_SIZE, 57, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        GroupLayout _criteriaTabPanelLayout = new GroupLayout(_criteriaTabPanel);
        _criteriaTabPanel.setLayout(_criteriaTabPanelLayout);
        // Horizontally, the control panel spans the full tab width with no container gaps, while
        // the query maker and query panels sit between container gaps and prefer 364 px.
        _criteriaTabPanelLayout.setHorizontalGroup(
            _criteriaTabPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(_criteriaTab_ControlPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(GroupLayout.Alignment.TRAILING, _criteriaTabPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(_criteriaTabPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(_criteriaTab_QueryPanel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 364, Short.MAX_VALUE)
                    .addComponent(_criteriaTab_QueryMakerPanel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Vertically, the query maker is held at 123 px and the control panel at its preferred
        // height, and the query panel between them takes the rest. The query panel prefers 145 px
        // and can grow without limit.
        _criteriaTabPanelLayout.setVerticalGroup(
            _criteriaTabPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(_criteriaTabPanelLayout.createSequentialGroup()
                .addComponent(_criteriaTab_QueryMakerPanel, GroupLayout.PREFERRED_SIZE, 123, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(_criteriaTab_QueryPanel, GroupLayout.PREFERRED_SIZE, 145, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(_criteriaTab_ControlPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
        );

        // Tab index 1.
        _controlsTabbedPane.addTab(mwh.getMessage("WINMAIN_TAB_CONTROL_Criteria"), _criteriaTabPanel);

        // Unlike the draw and criteria tabs, the export tab asks for 400 by 400; the grid cell
        // holding the tab pane still decides its final size.
        _exportTabPanel.setPreferredSize(new Dimension(400, 400));

        _exportTab_AsPanel.setBorder(BorderFactory.createTitledBorder(mwh.getMessage("WINMAIN_EXPORT_BorderTextExportAs")));

        _exportTabAs_FormatLabel.setText(mwh.getMessage("WINMAIN_EXPORT_LabelFormatComboBox"));

        // The format and style models come from the handler. As with the field combo box,
        // listeners are attached after setModel, so only later selection changes reach
        // _exportTabAs_formatComboBoxSelectionModified and
        // _exportTabAs_styleComboBoxSelectionModified, whether they come from the user or from
        // code.
        _exportTabAs_FormatComboBox.setModel(mwh.getExportFormatModel());
        _exportTabAs_FormatComboBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                _exportTabAs_FormatComboBoxActionPerformed(evt);
            }
        });

        _exportTabAs_StyleLabel.setText(mwh.getMessage("WINMAIN_EXPORT_LabelStyleComboBox"));

        _exportTabAs_StyleComboBox.setModel(mwh.getExportStyleModel());
        _exportTabAs_StyleComboBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                _exportTabAs_StyleComboBoxActionPerformed(evt);
            }
        });

        // The path text field has no listener of its own. Its content is exposed through
        // _getExportTabAs_PathTextField, and the button beside it, whose literal text is three
        // dots, calls changeExportPath.
        mwh.getJDKGuiEngine().getEditContextMenuEngine().addContextMenu(_exportTabAs_PathTextField);

        _exportTabAs_PathButton.setText("...");
        _exportTabAs_PathButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                _exportTabAs_PathButtonActionPerformed(evt);
            }
        });

        _exportTabAs_Label.setText(mwh.getMessage("WINMAIN_EXPORT_LabelDirButton"));

        GroupLayout _exportTab_AsPanelLayout = new GroupLayout(_exportTab_AsPanel);
        _exportTab_AsPanel.setLayout(_exportTab_AsPanelLayout);
        // The labels go in a non-resizable left column sized to the widest label, followed by an
        // 18 px gap. The right column holds the format and style combo boxes, which prefer 228 px,
        // and the path button placed before a text field that prefers 198 px.
        _exportTab_AsPanelLayout.setHorizontalGroup(
            _exportTab_AsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(_exportTab_AsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(_exportTab_AsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(_exportTabAs_Label, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(_exportTabAs_StyleLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(_exportTabAs_FormatLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGroup(_exportTab_AsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(_exportTab_AsPanelLayout.createSequentialGroup()
                        .addGap(18, 18, 18)
                        .addComponent(_exportTabAs_FormatComboBox, 0, 228, Short.MAX_VALUE))
                    .addGroup(_exportTab_AsPanelLayout.createSequentialGroup()
                        .addGap(18, 18, 18)
                        .addGroup(_exportTab_AsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(_exportTabAs_StyleComboBox, 0, 228, Short.MAX_VALUE)
                            .addGroup(_exportTab_AsPanelLayout.createSequentialGroup()
                                .addComponent(_exportTabAs_PathButton)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(_exportTabAs_PathTextField, GroupLayout.DEFAULT_SIZE, 198, Short.MAX_VALUE)))))
                .addContainerGap())
        );
        // Each row aligns its label and control on the baseline, with a fixed 6 px gap before the
        // path row; that row is at least 28 px tall because of its label.
        _exportTab_AsPanelLayout.setVerticalGroup(
            _exportTab_AsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(_exportTab_AsPanelLayout.createSequentialGroup()
                .addGroup(_exportTab_AsPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(_exportTabAs_FormatLabel)
                    .addComponent(_exportTabAs_FormatComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(_exportTab_AsPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(_exportTabAs_StyleLabel)
                    .addComponent(_exportTabAs_StyleComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(6, 6, 6)
                .addGroup(_exportTab_AsPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(_exportTabAs_Label, GroupLayout.DEFAULT_SIZE, 28, Short.MAX_VALUE)
                    .addGroup(_exportTab_AsPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(_exportTabAs_PathButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(_exportTabAs_PathTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );

        _exportTab_SortingPanel.setBorder(BorderFactory.createTitledBorder(mwh.getMessage("WINMAIN_EXPORT_BorderTextExportSorting")));

        // As with the query tables, the model is installed before the first column is capped, here
        // at 50 px. No font or renderer is set, so this table uses the JTable defaults.
        _exportTabSorting_SortingTable.setModel(mwh.getExportSorterTableModel());
        _exportTabSorting_SortingTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        _exportTabSorting_SortingTable.getColumnModel().getColumn(0).setMaxWidth(50);
        _exportTabSorting_SortingJScrollPane.setViewportView(_exportTabSorting_SortingTable);

        _exportTabSorting_ResetButton.setText(mwh.getMessage("WINMAIN_EXPORT_ButtonSortingReset"));
        _exportTabSorting_ResetButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                _exportTabSorting_ResetButtonActionPerformed(evt);
            }
        });

        _exportTabSorting_RemoveButton.setText(mwh.getMessage("WINMAIN_EXPORT_ButtonSortingRemove"));
        _exportTabSorting_RemoveButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                _exportTabSorting_RemoveButtonActionPerformed(evt);
            }
        });

        _exportTabSorting_AddButton.setText(mwh.getMessage("WINMAIN_EXPORT_ButtonSortingAdd"));
        _exportTabSorting_AddButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                _exportTabSorting_AddButtonActionPerformed(evt);
            }
        });

        GroupLayout _exportTab_SortingPanelLayout = new GroupLayout(_exportTab_SortingPanel);
        _exportTab_SortingPanel.setLayout(_exportTab_SortingPanelLayout);
        // The button row and the table are two overlapping groups that each span the panel. The
        // table is fixed at 332 px wide, and the three buttons divide the width as 102 px
        // preferred (growing), 108 px and 110 px.
        _exportTab_SortingPanelLayout.setHorizontalGroup(
            _exportTab_SortingPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, _exportTab_SortingPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(_exportTabSorting_AddButton, GroupLayout.DEFAULT_SIZE, 102, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(_exportTabSorting_ResetButton, GroupLayout.PREFERRED_SIZE, 108, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(_exportTabSorting_RemoveButton, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
            .addGroup(_exportTab_SortingPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(_exportTab_SortingPanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(_exportTabSorting_SortingJScrollPane, GroupLayout.PREFERRED_SIZE, 332, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
        );
        // Vertically, the table is fixed at 85 px from the top, and the button row is pushed down
        // by a gap of at least 95 px. At minimum height the buttons therefore start 95 - 85 = 10
        // px below the table's bottom edge.
        _exportTab_SortingPanelLayout.setVerticalGroup(
            _exportTab_SortingPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(_exportTab_SortingPanelLayout.createSequentialGroup()
                .addContainerGap(95, Short.MAX_VALUE)
                .addGroup(_exportTab_SortingPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(_exportTabSorting_RemoveButton)
                    .addComponent(_exportTabSorting_ResetButton)
                    .addComponent(_exportTabSorting_AddButton)))
            .addGroup(_exportTab_SortingPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(_exportTab_SortingPanelLayout.createSequentialGroup()
                    .addComponent(_exportTabSorting_SortingJScrollPane, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(37, Short.MAX_VALUE)))
        );

        _exportTab_ExtraPanel.setBorder(BorderFactory.createTitledBorder(mwh.getMessage("WINMAIN_EXPORT_BorderTextExportExtra")));

        // Rearrange and more-options buttons are stacked with an 8 px gap between them, and both
        // stretch to fill the extra panel. They call exportRearrangeButtonPressed and
        // exportMoreButtonPressed.
        _exportTabExtra_RearrangeButton.setText(mwh.getMessage("WINMAIN_EXPORT_ButtonExtraRearrange"));
        _exportTabExtra_RearrangeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                _exportTabExtra_RearrangeButtonActionPerformed(evt);
            }
        });

        _exportTabExtra_MoreButton.setText(mwh.getMessage("WINMAIN_EXPORT_ButtonExtraOptions"));
        _exportTabExtra_MoreButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                _exportTabExtra_MoreButtonActionPerformed(evt);
            }
        });

        GroupLayout _exportTab_ExtraPanelLayout = new GroupLayout(_exportTab_ExtraPanel);
        _exportTab_ExtraPanel.setLayout(_exportTab_ExtraPanelLayout);
        _exportTab_ExtraPanelLayout.setHorizontalGroup(
            _exportTab_ExtraPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(_exportTab_ExtraPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(_exportTab_ExtraPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(_exportTabExtra_RearrangeButton, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 106, Short.MAX_VALUE)
                    .addComponent(_exportTabExtra_MoreButton, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 106, Short.MAX_VALUE))
                .addContainerGap())
        );
        _exportTab_ExtraPanelLayout.setVerticalGroup(
            _exportTab_ExtraPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, _exportTab_ExtraPanelLayout.createSequentialGroup()
                .addComponent(_exportTabExtra_RearrangeButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(8, 8, 8)
                .addComponent(_exportTabExtra_MoreButton, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        _exportTab_ExportButton.setText(mwh.getMessage("WINMAIN_EXPORT_ButtonExport"));
        _exportTab_ExportButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                _exportTab_ExportButtonActionPerformed(evt);
            }
        });

        // Horizontally, the format panel and the sorting panel span the tab. The bottom row puts
        // the extra panel, which takes spare width, beside the export button, fixed at 208 px,
        // with an 18 px gap.
        GroupLayout _exportTabPanelLayout = new GroupLayout(_exportTabPanel);
        _exportTabPanel.setLayout(_exportTabPanelLayout);
        _exportTabPanelLayout.setHorizontalGroup(
            _exportTabPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(_exportTabPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(_exportTabPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(_exportTab_SortingPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(GroupLayout.Alignment.TRAILING, _exportTabPanelLayout.createSequentialGroup()
                        .addComponent(_exportTab_ExtraPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGap(18, 18, 18)
                        .addComponent(_exportTab_ExportButton, GroupLayout.PREFERRED_SIZE, 208, GroupLayout.PREFERRED_SIZE))
                    .addComponent(_exportTab_AsPanel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        // Vertically, the format and sorting panels keep their preferred heights, and the last row
        // (extra panel and export button, which prefers 101 px) takes what remains.
        _exportTabPanelLayout.setVerticalGroup(
            _exportTabPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(_exportTabPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(_exportTab_AsPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(_exportTab_SortingPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(_exportTabPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(_exportTab_ExtraPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(_exportTab_ExportButton, GroupLayout.DEFAULT_SIZE, 101, Short.MAX_VALUE))
                .addContainerGap())
        );

        // Tab index 2.
        _controlsTabbedPane.addTab(mwh.getMessage("WINMAIN_TAB_CONTROL_Export"), _exportTabPanel);

        _optionsTab_LanguajeLabel.setText(mwh.getMessage("WINMAIN_OPTIONS_LabelLanguajeComboBox"));

        // The language combo box gets its model from the handler but has no listener here. A
        // choice is only read by code that fetches it through _getOptionsTab_LanguajeComboBox.
        _optionsTab_LanguajeComboBox.setModel(mwh.getOptionLanguageComboBoxModel());

        _optionsTab_KanjiDictPathLabel.setText(mwh.getMessage("WINMAIN_OPTIONS_LabelKanjiFileTextField"));

        // The two buttons with literal three-dot text call kanjiFileChoose and strokeFileChoose.
        // Save calls saveConfig and about calls optionsAboutButtonPressed; the check boxes have no
        // listeners, so their state is only read through their getters.
        _optionsTab_ChangePathButton.setText("...");
        _optionsTab_ChangePathButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                _optionsTab_ChangePathButtonActionPerformed(evt);
            }
        });

        _optionsTab_ExtendedInfoLabel.setText(mwh.getMessage("WINMAIN_OPTIONS_LabelExtendedInfoCheckBox"));

        _optionsTab_ExtendedIKanjiListLabel.setText(mwh.getMessage("WINMAIN_OPTIONS_LabelExtendedKanjiListCheckBox"));

        _optionsTab_SaveButton.setText(mwh.getMessage("WINMAIN_OPTIONS_ButtonSave"));
        _optionsTab_SaveButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                _optionsTab_SaveButtonActionPerformed(evt);
            }
        });

        _optionsTab_AboutButton.setText(mwh.getMessage("WINMAIN_OPTIONS_ButtonAbout"));
        _optionsTab_AboutButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                _optionsTab_AboutButtonActionPerformed(evt);
            }
        });

        mwh.getJDKGuiEngine().getEditContextMenuEngine().addContextMenu(_optionsTab_KanjiDictPathTextField);

        _optionsTab_KanaToRomajiLabel.setText(mwh.getMessage("WINMAIN_OPTIONS_LabelRomajiCheckBox"));

        _optionsTab_ChangeStrokesPathButton.setText("...");
        _optionsTab_ChangeStrokesPathButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                _optionsTab_ChangeStrokesPathButtonActionPerformed(evt);
            }
        });

        _optionsTab_StrokesPathLabel.setText(mwh.getMessage("WINMAIN_OPTIONS_LabelStrokeFileTextField"));

        mwh.getJDKGuiEngine().getEditContextMenuEngine().addContextMenu(_optionsTab_StrokesPathTextField);

        GroupLayout _optionsTabPanelLayout = new GroupLayout(_optionsTabPanel);
        _optionsTabPanel.setLayout(_optionsTabPanelLayout);
        // Horizontally, each path row is a 27 px button followed by a text field that prefers 336
        // px. The check box labels are fixed at 331 px in a non-resizable column, followed by an
        // 18 px gap and the check boxes. Save is fixed at 181 px, and about prefers 170 px and
        // grows.
        _optionsTabPanelLayout.setHorizontalGroup(
            _optionsTabPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(_optionsTabPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(_optionsTabPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(_optionsTabPanelLayout.createSequentialGroup()
                        .addComponent(_optionsTab_LanguajeLabel)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(_optionsTab_LanguajeComboBox, 0, 271, Short.MAX_VALUE))
                    .addComponent(_optionsTab_KanjiDictPathLabel)
                    .addComponent(_optionsTab_StrokesPathLabel)
                    .addGroup(GroupLayout.Alignment.TRAILING, _optionsTabPanelLayout.createSequentialGroup()
                        .addComponent(_optionsTab_ChangePathButton, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(_optionsTab_KanjiDictPathTextField, GroupLayout.DEFAULT_SIZE, 336, Short.MAX_VALUE))
                    .addGroup(_optionsTabPanelLayout.createSequentialGroup()
                        .addComponent(_optionsTab_ChangeStrokesPathButton, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(_optionsTab_StrokesPathTextField, GroupLayout.DEFAULT_SIZE, 336, Short.MAX_VALUE))
                    .addGroup(_optionsTabPanelLayout.createSequentialGroup()
                        .addComponent(_optionsTab_SaveButton, GroupLayout.PREFERRED_SIZE, 181, GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(_optionsTab_AboutButton, GroupLayout.DEFAULT_SIZE, 170, Short.MAX_VALUE))
                    .addGroup(GroupLayout.Alignment.TRAILING, _optionsTabPanelLayout.createSequentialGroup()
                        .addGroup(_optionsTabPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                            .addComponent(_optionsTab_ExtendedInfoLabel, GroupLayout.Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 331, GroupLayout.PREFERRED_SIZE)
                            .addComponent(_optionsTab_ExtendedIKanjiListLabel, GroupLayout.Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 331, GroupLayout.PREFERRED_SIZE)
                            .addComponent(_optionsTab_KanaToRomajiLabel, GroupLayout.Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 331, GroupLayout.PREFERRED_SIZE))
                        .addGap(18, 18, 18)
                        .addGroup(_optionsTabPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addGroup(_optionsTabPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                                .addComponent(_optionsTab_ExtendedIKanjiListCheckBox, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(_optionsTab_ExtendedInfoCheckBox))
                            .addComponent(_optionsTab_KanaToRomajiCheckBox, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))))
                .addContainerGap())
        );
        // Vertically, rows are separated by fixed gaps: 32 px above the language row, 12 or 18 px
        // between later rows, and 72 px below the save and about buttons. Each check box label is
        // followed by a 7 px gap inside its row, making that row 7 px taller than the label.
        _optionsTabPanelLayout.setVerticalGroup(
            _optionsTabPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(_optionsTabPanelLayout.createSequentialGroup()
                .addGap(32, 32, 32)
                .addGroup(_optionsTabPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(_optionsTab_LanguajeLabel)
                    .addComponent(_optionsTab_LanguajeComboBox, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addComponent(_optionsTab_KanjiDictPathLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(_optionsTabPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(_optionsTab_ChangePathButton, 0, 0, Short.MAX_VALUE)
                    .addComponent(_optionsTab_KanjiDictPathTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(12, 12, 12)
                .addComponent(_optionsTab_StrokesPathLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(_optionsTabPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                    .addComponent(_optionsTab_ChangeStrokesPathButton, 0, 0, Short.MAX_VALUE)
                    .addComponent(_optionsTab_StrokesPathTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(_optionsTabPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(_optionsTab_ExtendedInfoCheckBox)
                    .addGroup(_optionsTabPanelLayout.createSequentialGroup()
                        .addComponent(_optionsTab_ExtendedInfoLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGap(7, 7, 7)))
                .addGap(12, 12, 12)
                .addGroup(_optionsTabPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(_optionsTab_ExtendedIKanjiListCheckBox)
                    .addGroup(_optionsTabPanelLayout.createSequentialGroup()
                        .addComponent(_optionsTab_ExtendedIKanjiListLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGap(7, 7, 7)))
                .addGap(18, 18, 18)
                .addGroup(_optionsTabPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(_optionsTab_KanaToRomajiCheckBox)
                    .addGroup(_optionsTabPanelLayout.createSequentialGroup()
                        .addComponent(_optionsTab_KanaToRomajiLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGap(7, 7, 7)))
                .addGap(11, 11, 11)
                .addGroup(_optionsTabPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(_optionsTab_SaveButton)
                    .addComponent(_optionsTab_AboutButton))
                .addGap(72, 72, 72))
        );

        // Tab index 3, the last tab.
        _controlsTabbedPane.addTab(mwh.getMessage("WINMAIN_TAB_CONTROL_Config"), _optionsTabPanel);

        // Reads the selected index from the pane that fired the event and passes it to the
        // handler: 0 for drawing, 1 for criteria, 2 for export, 3 for options. getSelectedIndex
        // returns -1 when no tab is selected.
        ChangeListener tabChanged = new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent changeEvent) {
                JTabbedPane sourceTabbedPane = (JTabbedPane) changeEvent.getSource();
                int index = sourceTabbedPane.getSelectedIndex();
                mwh.tabChangedActionPerformed(index);
            }
        };

        // Registered only after all four tabs exist, so the automatic selection of tab 0 during
        // the first addTab never reaches the handler. From here on, the handler hears every later
        // change, whether by the user or by code calling setSelectedIndex on the pane returned by
        // _getControlsTabbedPane.
        _controlsTabbedPane.addChangeListener(tabChanged);

        // First add to the content pane, so the tab pane fills the left grid cell.
        getContentPane().add(_controlsTabbedPane);

        _resultsPanel.setBorder(BorderFactory.createTitledBorder(mwh.getMessage("WINMAIN_RESULTS_BorderTextResults")));
        _resultsPanel.setLayout(new BorderLayout());

        // The Unicode font is set on the grid panel itself.
        _results_KanjiGrid.setFont(mwh.getUnicodeFont());

        // The grid has no children at construction. Its GroupLayout holds only gaps, which give it
        // a preferred size of 384 by 425 px that can shrink to 0 or grow without limit.
        GroupLayout _results_KanjiGridLayout = new GroupLayout(_results_KanjiGrid);
        _results_KanjiGrid.setLayout(_results_KanjiGridLayout);
        _results_KanjiGridLayout.setHorizontalGroup(
            _results_KanjiGridLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 384, Short.MAX_VALUE)
        );
        _results_KanjiGridLayout.setVerticalGroup(
            _results_KanjiGridLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 425, Short.MAX_VALUE)
        );

        _resultsPanel.add(_results_KanjiGrid, BorderLayout.CENTER);

        // Second add to the content pane, so the results panel fills the right grid cell.
        getContentPane().add(_resultsPanel);

        // Size of the default screen, used only to center the frame.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centers the fixed 800 by 480 frame; on a 1920 by 1080 screen the origin is ((1920 - 800)
        // / 2, (1080 - 480) / 2) = (560, 300). On a screen narrower than 800 px, x becomes
        // negative and the frame extends past both sides.
        setBounds((screenSize.width - 800) / 2, (screenSize.height - 480) / 2, 800, 480);
    }

    /**
     * Each private method from here on ignores its event and makes one handler call. The button or
     * combo box it serves is the one whose field name matches the method name without the
     * ActionPerformed suffix.
     */
    private void _drawTab_ExecuteButtonActionPerformed(ActionEvent evt) {
        mwh.executeDrawQuery();
    }

    private void _exportTabAs_PathButtonActionPerformed(ActionEvent evt) {
        mwh.changeExportPath();
    }

    private void _optionsTab_ChangePathButtonActionPerformed(ActionEvent evt) {
        mwh.kanjiFileChoose();
    }

    private void _optionsTab_SaveButtonActionPerformed(ActionEvent evt) {
        mwh.saveConfig();
    }

    private void _optionsTab_ChangeStrokesPathButtonActionPerformed(ActionEvent evt) {
        mwh.strokeFileChoose();
    }

    /**
     * Also runs when the field combo box selection is changed from code, because JComboBox fires
     * an ActionEvent for programmatic selections too. Handler code that sets this selection
     * therefore re-enters updateChoosableQueryComboBoxes.
     */
    private void _criteriaTabQueryMaker_FieldComboBox_ActionPerformed(ActionEvent evt) {
        mwh.updateChoosableQueryComboBoxes();
    }

    private void _criteriaTabQueryMaker_AndAddButtonActionPerformed(ActionEvent evt) {
        mwh.addAndQueryButtonPressed();
    }

    private void _criteriaTabQueryMaker_OrButtonActionPerformed(ActionEvent evt) {
        mwh.orQueryButtonPressed();
    }

    /**
     * Same handler call as _drawTabQueryControl_ResetButtonActionPerformed, and the remove method
     * below likewise matches its draw tab counterpart.
     */
    private void _criteriaQueryControlModify_ResetButtonActionPerformed(ActionEvent evt) {
        mwh.QueryModifierResetButtonPressed();
    }

    private void _criteriaQueryControlModify_RemoveButtonActionPerformed(ActionEvent evt) {
        mwh.QueryModifierRemoveButtonPressed();
    }

    private void _criteriaQueryControlModify_ModifyButtonActionPerformed(ActionEvent evt) {
        mwh.QueryModifierModifyButtonPressed();
    }

    private void _drawTabControl_ResetButtonActionPerformed(ActionEvent evt) {
        mwh.drawResetButtonPressed();
    }

    private void _drawTabControl_RemoveLastLineButtonActionPerformed(ActionEvent evt) {
        mwh.drawRemoveLastLineButtonPressed();
    }

    private void _drawTabControl_RemoveLastStrokeButtonActionPerformed(ActionEvent evt) {
        mwh.drawRemoveLastStrokeButtonPressed();
    }

    private void _drawTabAndOr_AndAddButtonActionPerformed(ActionEvent evt) {
        mwh.drawAndButtonPressed();
    }

    /**
     * Draw tab reset and remove buttons reuse the criteria tab's handler methods, as noted where
     * they are wired.
     */
    private void _drawTabQueryControl_ResetButtonActionPerformed(ActionEvent evt) {
        mwh.QueryModifierResetButtonPressed();
    }

    private void _drawTabQueryControl_RemoveButtonActionPerformed(ActionEvent evt) {
        mwh.QueryModifierRemoveButtonPressed();
    }

    private void _drawTabAndOr_OrButtonActionPerformed(ActionEvent evt) {
        mwh.drawOrButtonPressed();
    }

    /**
     * Runs on every format selection change after construction, including changes made from code;
     * the style combo box is handled the same way further down.
     */
    private void _exportTabAs_FormatComboBoxActionPerformed(ActionEvent evt) {
        mwh._exportTabAs_formatComboBoxSelectionModified();
    }

    private void _exportTabExtra_MoreButtonActionPerformed(ActionEvent evt) {
        mwh.exportMoreButtonPressed();
    }

    /**
     * Bound to the button in _resultControlPanel, which only appears on screen if some other code
     * places that panel, for instance through _getResultControlPanel.
     */
    private void _resultControl_DisposeAllWindowsButtonActionPerformed(ActionEvent evt) {
        mwh.exportResultDisposeAllWindowsButtonPressed();
    }

    private void _exportTabExtra_RearrangeButtonActionPerformed(ActionEvent evt) {
        mwh.exportRearrangeButtonPressed();
    }

    private void _exportTabSorting_AddButtonActionPerformed(ActionEvent evt) {
        mwh.exportSorterAddButtonPressed();
    }

    private void _exportTabSorting_ResetButtonActionPerformed(ActionEvent evt) {
        mwh.exportSorterResetButtonPressed();
    }

    private void _exportTabSorting_RemoveButtonActionPerformed(ActionEvent evt) {
        mwh.exportSorterRemoveButtonPressed();
    }

    private void _exportTab_ExportButtonActionPerformed(ActionEvent evt) {
        mwh.exportExportButtonPressed();
    }

    private void _optionsTab_AboutButtonActionPerformed(ActionEvent evt) {
        mwh.optionsAboutButtonPressed();
    }

    /**
     * The three result export buttons map to select-all, reset and invert handler calls, in the
     * order they appear in their row.
     */
    private void _resultExportControl_AllButtonActionPerformed(ActionEvent evt) {
        mwh.exportResultPanelSelectAllButtonPressed();
    }

    private void _resultExportControl_ResetButtonActionPerformed(ActionEvent evt) {
        mwh.exportResultPanelResetButtonPressed();
    }

    private void _resultExportControl_InvertButtonActionPerformed(ActionEvent evt) {
        mwh.exportResultPanelInvertButtonPressed();
    }

    /**
     * Criteria tab execute; the draw tab's execute button goes to executeDrawQuery instead.
     */
    private void _criteriaTabQueryControl_ExecuteButtonActionPerformed(ActionEvent evt) {
        mwh.executeQuery();
    }

    private void _criteriaTabQueryMaker_InfoButtonActionPerformed(ActionEvent evt) {
        mwh._criteriaTabQueryMaker_InfoButtonPressed();
    }

    private void _exportTabAs_StyleComboBoxActionPerformed(ActionEvent evt) {
        mwh._exportTabAs_styleComboBoxSelectionModified();
    }

    // Get's
    public JCheckBox _getOptionsTab_ExtendedIKanjiListCheckBox() {
        // Public getters return the live component objects themselves, so anything done through
        // them shows in this window at once. A getter called before initComponents has assigned
        // its field returns null.
        return _optionsTab_ExtendedIKanjiListCheckBox;
    }

    public JCheckBox _getOptionsTab_ExtendedInfoCheckBox() {
        return _optionsTab_ExtendedInfoCheckBox;
    }

    public JCheckBox _getOptionsTab_KanaToRomajiCheckBox() {
        return _optionsTab_KanaToRomajiCheckBox;
    }

    public JTextField _getOptionsTab_KanjiDictPathTextField() {
        return _optionsTab_KanjiDictPathTextField;
    }

    public JComboBox _getOptionsTab_LanguajeComboBox() {
        return _optionsTab_LanguajeComboBox;
    }

    public JTextField _getOptionsTab_StrokesPathTextField() {
        return _optionsTab_StrokesPathTextField;
    }

    public JComboBox _getCriteriaTabQueryMaker_FieldComboBox() {
        return _criteriaTabQueryMaker_FieldComboBox;
    }

    public JComboBox _getCriteriaTabQueryMaker_FulfilsComboBox() {
        return _criteriaTabQueryMaker_FulfilsComboBox;
    }

    public JComboBox _getCriteriaTabQueryMaker_ValueComboBox() {
        return _criteriaTabQueryMaker_ValueComboBox;
    }

    public JButton _getCriteriaTabQueryMaker_AndAddButton() {
        return _criteriaTabQueryMaker_AndAddButton;
    }

    public JButton _getCriteriaTabQueryMaker_OrButton() {
        return _criteriaTabQueryMaker_OrButton;
    }

    /**
     * The results panel is the right half of the frame; components added to or removed from it
     * through this getter change what is shown there.
     */
    public JPanel _getResultsPanel() {
        return _resultsPanel;
    }

    public JPanel _getResultExportControlPanel() {
        return _resultExportControlPanel;
    }

    public JPanel _getResultControlPanel() {
        return _resultControlPanel;
    }

    public JPanel _getOptionsTabPanel() {
        return _optionsTabPanel;
    }

    public JTable _getCriteriaTabQuery_QueryTable() {
        return _criteriaTabQuery_QueryTable;
    }

    /**
     * Selecting a tab through the returned pane fires the change listener and so calls
     * tabChangedActionPerformed with the new index.
     */
    public JTabbedPane _getControlsTabbedPane() {
        return _controlsTabbedPane;
    }

    public JButton _getDrawTab_ExecuteButton() {
        return _drawTab_ExecuteButton;
    }

    public JPanel _getDrawTab_QueryControlPanel() {
        return _drawTab_QueryControlPanel;
    }

    public JButton _getDrawTabQueryControl_RemoveButton() {
        return _drawTabQueryControl_RemoveButton;
    }

    public JButton _getDrawTabQueryControl_ResetButton() {
        return _drawTabQueryControl_ResetButton;
    }

    public JButton _getCriteriaTabQueryControl_ExecuteButton() {
        return _criteriaTabQueryControl_ExecuteButton;
    }

    public JButton _getCriteriaQueryControlModify_ModifyButton() {
        return _criteriaQueryControlModify_ModifyButton;
    }

    public JButton _getCriteriaQueryControlModify_RemoveButton() {
        return _criteriaQueryControlModify_RemoveButton;
    }

    public JButton _getCriteriaQueryControlModify_ResetButton() {
        return _criteriaQueryControlModify_ResetButton;
    }

    public JTable _getDrawTab_QueryTable() {
        return _drawTab_QueryTable;
    }

    public JButton _getDrawTabAndOr_AndAddButton() {
        return _drawTabAndOr_AndAddButton;
    }

    public JButton _getDrawTabAndOr_OrButton() {
        return _drawTabAndOr_OrButton;
    }

    /**
     * The returned draw panel is the one nested inside the bordered drawer panel; it already holds
     * the background grid label as a child.
     */
    public JDrawPanel _getDrawTabDrawer_KanjiDrawPanel() {
        return _drawTabDrawer_KanjiDrawPanel;
    }

    public JComboBox _getExportTabAs_FormatComboBox() {
        return _exportTabAs_FormatComboBox;
    }

    public JComboBox _getExportTabAs_StyleComboBox() {
        return _exportTabAs_StyleComboBox;
    }

    public JPanel _getExportTabPanel() {
        return _exportTabPanel;
    }

    public JTextField _getExportTabAs_PathTextField() {
        return _exportTabAs_PathTextField;
    }

    public JTable _getExportTabSorting_SortingTable() {
        return _exportTabSorting_SortingTable;
    }

    public JButton _getCriteriaTabQueryMaker_InfoButton() {
        return _criteriaTabQueryMaker_InfoButton;
    }

    /**
     * Running this class directly starts the application through Launcher.main; the command-line
     * arguments are not passed on.
     */
    public static void main(String[] args) {
        Launcher.main();
    }

}
