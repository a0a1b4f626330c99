package net.lansavik.lib.swing.panel;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * Panel en el que el usuario dibuja trazos con el ratón. Cada arrastre dibuja una línea recta;
 * una línea que empieza donde acabó la anterior la continúa en el mismo trazo (un trazo con
 * giros), y si no, empieza un trazo nuevo. Los trazos se pintan encima de los hijos del panel,
 * como una imagen de fondo.
 */
public class JDrawPanel extends JPanel {

	private static final long serialVersionUID = 2930187235650983462L;

	/** How near, in pixels, a line must start to the last line's end to continue its stroke. */
	private static final int JOIN_DISTANCE = 8;

	/** The strokes, each a list of lines, each line its two end points. */
	private final List<List<Point[]>> strokes = new ArrayList<>();
	/** The line being drawn, while the mouse is dragged. */
	private Point[] dragged;

	public JDrawPanel() {
		MouseAdapter mouse = new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				// Both ends start at the press point, so a drag grows the line from zero length.
				dragged = new Point[] { e.getPoint(), e.getPoint() };
			}

			@Override
			public void mouseDragged(MouseEvent e) {
				// dragged is null between a release and the next press, so stray drag events
				// change nothing.
				if (dragged != null) {
					dragged[1] = e.getPoint();
					repaint();
				}
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				// A click without movement adds no line.
				if (dragged != null && !dragged[0].equals(e.getPoint())) {
					addLine(dragged[0], e.getPoint());
				}
				dragged = null;
				repaint();
			}
		};
		addMouseListener(mouse);
		addMouseMotionListener(mouse);
	}

	/**
	 * Adds a line: to the last stroke when it starts near that stroke's end, else as a new stroke.
	 */
	public void addLine(Point from, Point to) {
		List<Point[]> last = strokes.isEmpty() ? null : strokes.get(strokes.size() - 1);
		// Only more than 8 px apart starts a new stroke, so exactly 8 px still joins. The last
		// stroke is never empty, since removeLastLine drops a stroke when its last line goes.
		if (last == null || last.get(last.size() - 1)[1].distance(from) > JOIN_DISTANCE) {
			last = new ArrayList<>();
			strokes.add(last);
		}
		last.add(new Point[] { from, to });
		repaint();
	}

	/**
	 * @return how many strokes are drawn.
	 */
	public int getStrokeCount() {
		return strokes.size();
	}

	/**
	 * Removes every stroke.
	 */
	public void reset() {
		strokes.clear();
		repaint();
	}

	/**
	 * Removes the last line; a stroke left with no lines goes too.
	 */
	public void removeLastLine() {
		if (!strokes.isEmpty()) {
			List<Point[]> last = strokes.get(strokes.size() - 1);
			// Never reached with an empty stroke, because addLine always puts a line into a stroke
			// it creates.
			last.remove(last.size() - 1);
			if (last.isEmpty()) {
				strokes.remove(strokes.size() - 1);
			}
			repaint();
		}
	}

	/**
	 * Removes the last stroke, with all its lines.
	 */
	public void removeLastStroke() {
		if (!strokes.isEmpty()) {
			strokes.remove(strokes.size() - 1);
			repaint();
		}
	}

	/**
	 * Paints the children (the background) first and the strokes over them.
	 */
	@Override
	protected void paintChildren(Graphics g) {
		// Children first, then the strokes, so the drawing lies over the background.
		super.paintChildren(g);
		// A copy of the Graphics keeps the hint, stroke and colour from reaching later painting;
		// it is disposed at the end.
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setStroke(new BasicStroke(4, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
		g2.setColor(Color.BLACK);
		for (List<Point[]> stroke : strokes) {
			for (Point[] line : stroke) {
				g2.drawLine(line[0].x, line[0].y, line[1].x, line[1].y);
			}
		}
		// The line still being dragged is drawn last, in gray, over the finished strokes.
		if (dragged != null) {
			g2.setColor(Color.GRAY);
			g2.drawLine(dragged[0].x, dragged[0].y, dragged[1].x, dragged[1].y);
		}
		g2.dispose();
	}
}
